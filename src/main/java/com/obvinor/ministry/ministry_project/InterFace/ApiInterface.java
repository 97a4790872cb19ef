/*
 * Declares a Retrofit service that posts a multipart form to UploadAttachments, sending an "id"
 * text part plus one file part.
 */
package com.obvinor.ministry.ministry_project.InterFace;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    @Multipart
    @POST("UploadAttachments")
    Call<ResponseBody> uploadAttachment(@Part("id") RequestBody description , @Part MultipartBody.Part body );
}
