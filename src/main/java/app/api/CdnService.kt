package app.api

import com.renbevan.apo.data.model.CdnFileResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Tag
import upload.UploadCallback

/**
 * Retrofit interface of the chat CDN (the client at index 16 of the provider factory, on the chat
 * gateway). Chat attachments go up here after compression.
 */
interface CdnService {
    /**
     * Uploads one file as multipart form data: [body] is the "file" part and [filename] the
     * "user_id" part. [attachment], when given, rides along as the request's tag, so the client's
     * interceptors can report the upload to the attachment it belongs to.
     */
    @Multipart
    @POST("upload")
    suspend fun upload(
        @Part body: MultipartBody.Part,
        @Part filename: MultipartBody.Part,
        @Tag attachment: UploadCallback?,
    ): CdnFileResponse
}
