/*
 * Gives the Application its Hilt singleton component and injects two objects into Apo in onCreate.
 * The graph is built lazily by SingletonProvider on its first read. generatedComponent and provide
 * both hand out that same graph.
 */
package base

import android.app.Application
import app.chat.media.ChatFileUploader
import app.di.AppComponent
import app.service2.StreamVideoManager
import com.renbevan.apo.Apo
import Va.Provider
import W3.TaggedHolder
import dagger.hilt.internal.GeneratedComponentManager
import hilt.SingletonProvider

/**
 * Base of the app's Application: before the app's own onCreate runs, it injects the objects
 * Apo reads there, the CDN uploader of chat attachments and the video/chat helper. It is also
 * the app's component manager: activities build their components from [generatedComponent].
 *
 * Both objects come from the app's own dependency graph ([AppComponent]), which the first
 * commit's Hilt singleton manager ([SingletonProvider]) builds once, on first use, for this
 * application. The graph builds its clients on first use, so the pref_debug URLs that they read
 * are those set when the app starts. As Hilt's application, it is the component manager
 * ([Provider]) that the services' component managers ask for the app's graph.
 */
abstract class BaseApplication : Application(), GeneratedComponentManager<Any>, Provider {

    /**
     * Holds the one graph for this application, created on its first provide() call.
     */
    private val componentManager = SingletonProvider(TaggedHolder(this))

    /**
     * Every read goes through provide(); only the first read builds the graph.
     */
    private val component: AppComponent get() = componentManager.provide() as AppComponent

    override fun generatedComponent(): Any = component

    override fun provide(): Any = component

    override fun onCreate() {
        // The framework's setup runs before injection.
        super.onCreate()
        // A subclass that is not Apo fails here with a ClassCastException.
        inject(this as Apo)
    }

    private fun inject(app: Apo) {
        // get() builds the binding on first use; the casts tie these bindings to the concrete
        // types that Apo's fields hold.
        app.cdnUploader = component.cdnRepository.get() as ChatFileUploader
        app.streamHelper = component.chatService.get() as StreamVideoManager
    }
}
