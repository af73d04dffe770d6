/*
 * Markdown heading element holding a level and its text; equality, hash and text form all use both
 * fields.
 */
package app.ui;

public final class Heading implements MarkdownElement {
    public final int level;
    public final String text;

    /**
     * Parameters come text first, then level, the reverse of the field order.
     */
    public Heading(String text, int level) {
        this.level = level;
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Heading)) {
            return false;
        }
        final Heading heading = (Heading) other;
        if (this.level != heading.level) {
            return false;
        }
        if (!D4.j_2.a(this.text, heading.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text hash plus 31 times the level; e.g. level 2 adds 62. A null text throws here.
        return this.text.hashCode() + Integer.hashCode(this.level) * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Heading(level=");
        sb.append(this.level);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
