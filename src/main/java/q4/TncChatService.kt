package q4

import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.TncChatModel
import retrofit2.http.GET

/**
 * Retrofit interface of the chat terms (the base_url client): the terms text that the chat room
 * shows before a store crew may chat. The tree holds no path strings, so the path is this
 * project's own.
 */
interface TncChatService {

    /** The chat terms; the payload's data is the terms text. */
    @GET("chat/tnc")
    suspend fun fetchTncChat(): GeneralResponseModel<TncChatModel>
}
