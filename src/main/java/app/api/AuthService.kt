package app.api

import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.GeneralResponseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit interface of the backend's auth endpoints, on the `base_url` client. Both calls are
 * form-encoded and answer the general envelope with the session payload (tokens, their expiries,
 * store and employee data).
 */
interface AuthService {

    /**
     * Signs in with the fields of [com.renbevan.apo.data.model.AuthDataRequestModel.toFieldMap]:
     * nik, pin, otp, isValidate and isGPSActive.
     */
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun submitAuthData(
        @FieldMap fields: Map<String, String>,
    ): GeneralResponseModel<AuthDataPayloadResponseModel>

    /**
     * Trades the stored refresh token for a new session payload.
     */
    @FormUrlEncoded
    @POST("auth/refresh-token")
    suspend fun refreshToken(
        @Field("refreshToken") refreshToken: String,
    ): GeneralResponseModel<AuthDataPayloadResponseModel>
}
