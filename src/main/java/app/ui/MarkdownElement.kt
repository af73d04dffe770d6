package app.ui

/** A block of parsed markdown, as MarkdownText draws it. */
interface MarkdownElement

/** Consecutive text lines, drawn as one paragraph. */
class Paragraph(val lines: List<String>) : MarkdownElement

/** A list's items; [ordered] numbers them, else they are bulleted. */
class ListBlock(val items: List<String>, val ordered: Boolean) : MarkdownElement
