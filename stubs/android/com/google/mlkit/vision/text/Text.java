// Stand-in for ML Kit's com.google.mlkit.vision.text.Text (not usable here): recognised text as blocks of lines of elements.
package com.google.mlkit.vision.text;

import java.util.List;

/**
 * Only elements carry text here; the real Text, blocks and lines also give getText and bounding
 * boxes.
 */
public class Text {
    private final List<TextBlock> textBlocks;

    private Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;

        private TextBlock(List<Line> lines) {
            this.lines = lines;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final List<Element> elements;

        private Line(List<Element> elements) {
            this.elements = elements;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        private Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
