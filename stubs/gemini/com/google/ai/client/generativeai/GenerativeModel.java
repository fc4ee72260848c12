// Remplaçant de com.google.ai.client.generativeai.GenerativeModel (SDK Google AI client),
// que nul dépôt ne sert : répond sans réseau, par un texte calculé à partir de la question.
package com.google.ai.client.generativeai;

import com.google.ai.client.generativeai.type.Content;
import com.google.ai.client.generativeai.type.GenerateContentResponse;

public class GenerativeModel {

    private final String nomModele;

    public GenerativeModel(String nomModele, String cleApi) {
        this.nomModele = nomModele;
    }

    //Réponse en français : reprend la question et compte ses mots
    public GenerateContentResponse generateContent(Content... contenus) {
        StringBuilder question = new StringBuilder();
        for (Content c : contenus) {
            if (question.length() > 0) question.append(' ');
            question.append(c.getTexte());
        }
        String q = question.toString().trim();
        int mots = q.isEmpty() ? 0 : q.split("\\s+").length;
        return new GenerateContentResponse("Vous avez demandé : « " + q + " » (" + mots
                + (mots > 1 ? " mots" : " mot") + "). Réponse de " + nomModele + " hors ligne.");
    }
}
