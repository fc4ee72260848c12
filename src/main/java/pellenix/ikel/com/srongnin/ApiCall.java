/*
 * Sends a JSON body as an HTTP POST to a path under a fixed base address on a background thread,
 * then logs the reply text. A caller builds an ApiCall with a Context and calls requestApi(url,
 * json). That call stores the JSON as a request body in the requestBody field and only then starts
 * the AsyncTask, so doInBackground finds the body already set. The reply text, or an empty string
 * on any failure, reaches onPostExecute on the main thread, which only logs it.
 */
package pellenix.ikel.com.srongnin;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ApiCall extends AsyncTask<String, Integer, String> {
  private static final String BASE_URL = "https://fcm.googleapis.com/fcm/";

  private RequestBody requestBody;
  private final Context context;

  ApiCall(Context context) {
    this.context = context;
  }


  void requestApi(String url, JSONObject requestJson) {
    requestApi(url, createBody(requestJson.toString()));
  }

  private RequestBody createBody(String json) {
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
  }

  private void requestApi(String url, RequestBody requestBody) {
    this.requestBody = requestBody;
    requestApi(url);
  }

  private void requestApi(String url) {
    // AsyncTask.execute may run only once per instance, so each ApiCall sends one request, and a
    // second requestApi call on it throws IllegalStateException.
    execute(BASE_URL + url);
  }
  @Override protected String doInBackground(String... params) {
    // Stays empty when the call throws or the response has no body, so the result handed on is
    // never null.
    String output = "";

    try {
      OkHttpClient httpClient = new OkHttpClient.Builder()
              .followRedirects(true)
              .followSslRedirects(true)
              .retryOnConnectionFailure(true)
              .cache(null)
              .connectTimeout(5, TimeUnit.SECONDS)
              .writeTimeout(5, TimeUnit.SECONDS)
              .readTimeout(30000, TimeUnit.MILLISECONDS)
              .build();
      Request.Builder builder = new Request.Builder();
      builder.url(params[0]);


      builder.addHeader("Authorization","key=YOUR_FCM_SERVER_KEY");
      builder.addHeader("Content-Type", "application/json");
      builder.post(requestBody);
      Call finalCall = httpClient.newCall(builder.build());
      Response response = finalCall.execute();
      ResponseBody responseBody = response.body();
      if (responseBody != null) {
        output = responseBody.string().trim();
      }
    } catch (Exception e) {
      Log.e("Foloosi SDK: ","Exception:"+e.getMessage());
    }
    return output;
  }


  @Override protected void onPostExecute(String result) {
    super.onPostExecute(result);



    try{

      Log.v("Response::",result);
    }catch (Exception e){
      e.printStackTrace();
    }


  }
}
