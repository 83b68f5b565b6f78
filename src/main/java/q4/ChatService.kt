package q4

import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.StreamUserTokenPayloadModel
import com.renbevan.apo.data.model.TemplateChatPayloadModel
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface of the app's chat backend (the base_url client): the Stream user token of a
 * store, which chat and video share, a plain message send, and the chat room's quick-reply
 * templates. The tree holds no path strings, so the paths and field names are this project's own.
 */
interface ChatService {

    /**
     * Token for the Stream user whose id is the store code, with the call duration limit and the
     * end of the last call.
     */
    @GET("chat/stream-token")
    suspend fun getStreamUserToken(
        @Query("storeCode") storeCode: String,
    ): GeneralResponseModel<StreamUserTokenPayloadModel>

    /** Sends [message] through the chat backend; the answer carries no payload the app reads. */
    @FormUrlEncoded
    @POST("chat/message")
    suspend fun sendMessage(
        @Field("message") message: String,
    ): GeneralResponseModel<Any>

    /**
     * The quick-reply templates for a chat between the store [storeName] (its crew member
     * [employeeName]) and [customerName], as categories of messages.
     */
    @FormUrlEncoded
    @POST("chat/template")
    suspend fun sendTemplate(
        @Field("storeName") storeName: String,
        @Field("employeeName") employeeName: String,
        @Field("customerName") customerName: String,
    ): GeneralResponseModel<TemplateChatPayloadModel>
}
