// Remplaçant de com.google.ai.client.generativeai.type.Content (SDK Google AI client) : le texte d'une question.
package com.google.ai.client.generativeai.type;

public class Content {

    private final String texte;

    private Content(String texte) {
        this.texte = texte;
    }

    public String getTexte() {
        return texte;
    }

    public static class Builder {
        private final StringBuilder texte = new StringBuilder();

        public Builder addText(String t) {
            // Joins texts without a separator; the SDK keeps separate parts.
            texte.append(t);
            return this;
        }

        public Content build() {
            return new Content(texte.toString());
        }
    }
}
