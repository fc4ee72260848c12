/*
 * Receives the model call's outcome on the executor thread and stores it in the activity's
 * resultText, either the reply text or a message prefixed to the throwable, for the poll to copy
 * later.
 */
package pellenix.ikel.com.srongnin;

import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.FutureCallback;

class ResponseCallback implements FutureCallback<GenerateContentResponse> { final Gemini gemini;

    ResponseCallback(Gemini gemini) { this.gemini = gemini; }

    @Override
    public void onSuccess(GenerateContentResponse result) {
        gemini.resultText = result.getText().toString();
    }

    @Override
    public void onFailure(Throwable t) {
        gemini.resultText = "Échec de la requête : " + t;
    } }
