// Remplaçant de com.google.ai.client.generativeai.type.GenerateContentResponse (SDK Google AI client) : le texte de la réponse.
package com.google.ai.client.generativeai.type;

public class GenerateContentResponse {

    private final String texte;

    public GenerateContentResponse(String texte) {
        this.texte = texte;
    }

    public String getText() {
        return texte;
    }
}
