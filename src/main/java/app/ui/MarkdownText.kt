/*
 * Renders a small Markdown subset as Compose UI. MarkdownText first splits the text into lines and
 * groups them into fenced code blocks, headings, bullet or numbered lists and paragraphs, then
 * draws each group with its own layout. Code blocks are shown raw with a copy-to-clipboard
 * control. Headings, list items and paragraphs go through parseInlineMarkdown, which turns bold,
 * italic and inline code markers into styled spans in a single left-to-right pass.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.ClipboardManager
import android.content.Context

/**
 * Shared by code blocks and, at 60% alpha, by inline code spans.
 */
val codeBackground = Color(0xFF2A2A2A)

@Composable
fun MarkdownText(raw: String, textColor: Color, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Remembered so the system service is looked up once per composition instead of on every
    // recomposition.
    val clipboard = remember {
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    // Windows line endings are normalised first so that no stray '\r' is left at the end of split
    // lines.
    val text = raw.replace("\r\n", "\n")
    val lines = text.split("\n")
    val blocks = mutableListOf<MarkdownElement>()
    var i = 0

    while (i < lines.size) {
        val line = lines[i]
        val trimmed = line.trim()

        // Anything after the opening fence on the same line is dropped. If no closing fence
        // follows, every remaining line becomes code, and the outer loop ends because i passes
        // lines.size.
        if (trimmed.startsWith("```")) {
            val codeLines = arrayListOf<String>()
            i++
            while (i < lines.size && !lines[i].trim().startsWith("```")) {
                codeLines.add(lines[i])
                i++
            }
            // Steps over the closing fence line.
            i++
            blocks.add(CodeBlock(codeLines))
            continue
        }

        if (trimmed.startsWith("#")) {
            // Leading '#' of the trimmed line are counted, and more than three are treated as
            // level 3.
            val level = trimmed.takeWhile { it == '#' }.length.coerceAtMost(3)
            // A '#' does not need a following space, so a line such as "#tag" also becomes a level
            // 1 heading with text "tag".
            blocks.add(Heading(trimmed.dropWhile { it == '#' }.trim(), level))
            i++
            continue
        }

        // The marker must be followed by whitespace, so a line like "*word*" or "**bold**" is not
        // treated as a list item.
        val bulletRe = Regex("^\\s*[-*+]\\s+")
        if (bulletRe.containsMatchIn(line)) {
            val items = mutableListOf<String>()
            // Consecutive matching lines form one list, and a blank or non-matching line ends it.
            while (i < lines.size && bulletRe.containsMatchIn(lines[i])) {
                items.add(lines[i].replace(bulletRe, ""))
                i++
            }
            blocks.add(ListBlock(items, false))
            continue
        }

        // Matches "1. " or "3) " style markers. The source numbers are discarded, and items are
        // renumbered from 1 when drawn.
        val numberRe = Regex("^\\s*\\d+[.)]\\s+")
        if (numberRe.containsMatchIn(line)) {
            val items = mutableListOf<String>()
            while (i < lines.size && numberRe.containsMatchIn(lines[i])) {
                items.add(lines[i].replace(numberRe, ""))
                i++
            }
            blocks.add(ListBlock(items, true))
            continue
        }

        if (line.isBlank()) {
            i++
            continue
        }

        // Collects lines until a blank line or the start of another block kind. The first line
        // always passes these checks, because the cases above handled it otherwise, so i always
        // advances.
        val para = mutableListOf<String>()
        while (i < lines.size) {
            val current = lines[i]
            if (current.isBlank() ||
                current.trim().startsWith("```") ||
                current.trim().startsWith("#") ||
                bulletRe.containsMatchIn(current) ||
                numberRe.containsMatchIn(current)
            ) break
            para.add(current)
            i++
        }
        // The lines are later joined with '\n', so the source line breaks are kept inside the
        // paragraph.
        blocks.add(Paragraph(para))
    }

    Column(modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        blocks.forEach { block ->
            when (block) {
                is CodeBlock -> {
                    Column(
                        Modifier.fillMaxWidth().background(codeBackground, RoundedCornerShape(8.dp)).padding(10.dp),
                    ) {
                        // This state is remembered per block position, and once set it stays
                        // "copied" while that block remains composed.
                        var copied by remember { mutableStateOf(false) }
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(
                                "code",
                                Modifier.weight(1f),
                                color = Color(0xFF8A8A8A),
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace,
                            )
                            Text(
                                if (copied) "copied ✓" else "copy",
                                color = Color(0xFF8A8A8A),
                                fontSize = 10.sp,
                                fontFamily = FontFamily.Monospace,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .clickable {
                                        // The copied text is the raw code lines without the fence
                                        // lines.
                                        clipboard.setText(block.lines.joinToString("\n"))
                                        copied = true
                                    }
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                            )
                        }
                        Text(
                            block.lines.joinToString("\n"),
                            Modifier.horizontalScroll(rememberScrollState()),
                            color = Color(0xFFD4D4D4),
                            fontSize = 12.sp,
                            fontFamily = FontFamily.Monospace,
                        )
                    }
                }
                is Heading -> {
                    Text(
                        parseInlineMarkdown(block.text),
                        color = textColor,
                        fontSize = when (block.level) {
                            1 -> 18.sp
                            2 -> 16.sp
                            else -> 15.sp
                        },
                        fontWeight = FontWeight.W700,
                    )
                }
                is ListBlock -> {
                    Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
                        block.items.forEachIndexed { index, item ->
                            Row {
                                Text(
                                    if (block.ordered) "${index + 1}. " else "•  ",
                                    color = textColor,
                                    fontSize = 14.sp,
                                )
                                Text(
                                    parseInlineMarkdown(item),
                                    color = textColor,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                    }
                }
                is Paragraph -> {
                    Text(parseInlineMarkdown(block.lines.joinToString("\n")), color = textColor, fontSize = 14.sp)
                }
            }
        }
    }
}

/**
 * Markers do not nest. The text between a pair of markers is appended as-is, so "**a*b**" gives
 * bold "a*b". An unmatched marker is emitted literally, one character at a time.
 */
fun parseInlineMarkdown(raw: String): AnnotatedString = buildAnnotatedString {
    var i = 0
    while (i < raw.length) {
        when {
            raw.startsWith("**", i) -> {
                val close = raw.indexOf("**", i + 2)
                // Once found, close is at least i + 2, so this only checks that a closing "**"
                // exists.
                if (close > 0) {
                    pushStyle(SpanStyle(fontWeight = FontWeight.W700))
                    append(raw.substring(i + 2, close))
                    pop()
                    i = close + 2
                } else {
                    // Only one '*' is emitted here. For "**a", the next '*' is then tried as
                    // italic, finds no closer and is emitted too, giving "**a".
                    append(raw[i])
                    i++
                }
            }
            raw[i] == '`' -> {
                val close = raw.indexOf('`', i + 1)
                if (close > 0) {
                    pushStyle(SpanStyle(fontFamily = FontFamily.Monospace, fontSize = 12.sp, background = codeBackground.copy(alpha = 0.6f)))
                    append(raw.substring(i + 1, close))
                    pop()
                    i = close + 1
                } else {
                    append(raw[i])
                    i++
                }
            }
            // A '*' followed by a space or at the end of the text stays literal, so "2 * 3" is not
            // italicised. "**" never reaches here because the first branch catches it.
            raw[i] == '*' && i + 1 < raw.length && raw[i + 1] != ' ' -> {
                // For "a*b*c", i is 1, close is 3, "b" is italicised and scanning resumes at "c".
                val close = raw.indexOf('*', i + 1)
                if (close > 0) {
                    pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                    append(raw.substring(i + 1, close))
                    pop()
                    i = close + 1
                } else {
                    append(raw[i])
                    i++
                }
            }
            else -> {
                append(raw[i])
                i++
            }
        }
    }
}
