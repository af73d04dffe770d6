/*
 * Markdown element for a block of code kept as a list of lines; equality, hash and text form all
 * come from that list and nothing else.
 */
package app.ui;

import java.util.ArrayList;

public final class CodeBlock implements MarkdownElement {
    public final ArrayList lines;

    public CodeBlock(ArrayList arrayList) {
        this.lines = arrayList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean result = false;
        // Null or any non-CodeBlock leaves result false; two blocks are equal exactly when their
        // line lists are equal.
        if (other instanceof CodeBlock) {
            if (!this.lines.equals(((CodeBlock)other).lines)) {
                return false;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.lines.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Code(lines=");
        sb.append(this.lines);
        sb.append(")");
        return sb.toString();
    }
}
