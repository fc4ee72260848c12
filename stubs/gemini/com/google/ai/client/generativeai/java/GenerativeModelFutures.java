// Remplaçant de com.google.ai.client.generativeai.java.GenerativeModelFutures (SDK Google AI client) :
// répond sur un fil d'arrière-plan, sans réseau, par un ListenableFuture.
package com.google.ai.client.generativeai.java;

import com.google.ai.client.generativeai.GenerativeModel;
import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public class GenerativeModelFutures {

    //Un seul fil démon pour toutes les réponses
    private static final ListeningExecutorService FIL = MoreExecutors.listeningDecorator(
            Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "gemini-remplacant");
                t.setDaemon(true);
                return t;
            }));

    private final GenerativeModel modele;

    private GenerativeModelFutures(GenerativeModel modele) {
        this.modele = modele;
    }

    public static GenerativeModelFutures from(GenerativeModel modele) {
        return new GenerativeModelFutures(modele);
    }

    public ListenableFuture<GenerateContentResponse> generateContent(Content... contenus) {
        // Answers offline on the one shared daemon thread, one call at a time, where the SDK
        // queries the online model.
        return FIL.submit(() -> modele.generateContent(contenus));
    }
}
