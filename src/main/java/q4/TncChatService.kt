package q4

import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.TncChatModel
import retrofit2.http.GET

/**
 * Retrofit interface of the chat terms (the base_url client): the terms a store accepts before it
 * chats with customers, which the chat room hands to the `tnc` route. The tree holds no path
 * strings, so the path is this project's own.
 */
interface TncChatService {

    /** The chat terms as one HTML text ([TncChatModel.data]), or the backend's [TncChatModel.error]. */
    @GET("chat/tnc")
    suspend fun fetchTncChat(): GeneralResponseModel<TncChatModel>
}
