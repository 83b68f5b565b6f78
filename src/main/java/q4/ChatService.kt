package q4

import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.StreamUserTokenPayloadModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface of the app's chat backend (the base_url client). Only the call that the
 * start batch makes is here: the Stream user token of a store, which chat and video share. The
 * tree holds no path strings, so the path and query name are this project's own.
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
}
