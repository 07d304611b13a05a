/*
 * Renders a plain string as a column of Compose text blocks. Each line is sorted into one of six
 * kinds: code fence, code content, blank, heading, bullet or paragraph. MarkdownText walks the
 * lines once, keeping a StringBuilder and an in-fence flag. Lines between fences are buffered and
 * drawn as one monospace Text when the closing fence arrives. Headings, bullets and paragraphs go
 * through inlineMarkdown, which turns **…** and `…` into styled spans. The code colours for those
 * spans are read once at the top. The column node is opened before the loop and ended after it, so
 * every Text drawn in the loop becomes its child.
 */
package dev.seltaza.mobile.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import unnamed.Composables;
import unnamed.Modifiers;
import unnamed.PackedColorScheme;
import unnamed.SpacedBy;
import unnamed.SpanStyles;
import unnamed.Updaters;

public final class MarkdownKt {
    /**
     * str is split with StringsKt.lines, so "\n", "\r\n" and "\r" each end a line. Of i2, only the
     * bit tested with 2 is read here.
     */
    public static final void MarkdownText(String str, Modifier modifier, Composer composer, int i, int i2) {
        AnnotatedString heading;
        composer.startRestartGroup(651174233);
        int i3 = i;
        // When bits 1 and 2 of i are both clear, they are filled from composer.changed(str): 4 if
        // it returns true, 2 otherwise.
        if ((i & 6) == 0) {
            i3 |= composer.changed(str) ? 4 : 2;
        }
        Modifier actualModifier = modifier;
        // Bit 2 of i2 marks an omitted modifier. Its bits are then set to 48 (16 | 32), and
        // Modifier.Companion is substituted below.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composer.changed(actualModifier) ? 32 : 16;
        }
        // 19 is 16 | 2 | 1, so false is passed only when both argument slots hold their "2" and
        // "16" values and bit 1 is clear. For example, 2 | 16 gives 18, so false is passed and
        // skipToGroupEnd runs; 4 | 16 gives 20, so true is passed.
        if (!composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 2) != 0) {
                actualModifier = Modifier.Companion;
            }
            CompositionLocal colorsLocal = ColorSchemeKt.getLocalColorScheme();
            // Both colours are read once per run and passed to every inlineMarkdown call. They
            // style inline `code` spans only, not fenced blocks.
            long codeBackground = new PackedColorScheme((ColorScheme) composer.consume(colorsLocal)).surfaceContainerHighest;
            long codeColor = new PackedColorScheme((ColorScheme) composer.consume(colorsLocal)).primary;
            // Children are stacked with a 10 gap and aligned to the start edge; blank lines add no
            // extra space.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(new SpacedBy(10.0F, SpacedBy.startAlignment), Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, actualModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; otherwise the existing one is reused.
            // Either way it stays open until the endNode after the loop, and the Updaters calls
            // apply to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Updaters.init(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // Holds the lines of the current fenced block across loop iterations. It is emptied
            // after each block is drawn. If the text ends inside a fence, whatever it holds is
            // never drawn.
            StringBuilder sb = new StringBuilder();
            composer.startReplaceGroup(-1222900804);
            boolean inCodeBlock = false;
            // Every startReplaceGroup in this loop is closed by endReplaceGroup on each branch,
            // plus endNode for the bullet row. Any new branch must keep these calls paired.
            for (String rawLine : StringsKt.lines(str)) {
                composer.startReplaceGroup(744807650);
                // trimStart is used only to detect fences, so an indented ``` still toggles the
                // block.
                String trimmedStart = StringsKt.trimStart(rawLine).toString();
                // The fence line itself is never drawn, and any text after the backticks on that
                // line is ignored.
                if (trimmedStart.startsWith("```")) {
                    composer.startReplaceGroup(744829164);
                    if (inCodeBlock) {
                        composer.startReplaceGroup(744856661);
                        // trimEnd drops the '\n' added after the last buffered line. For example,
                        // lines "a" and "b" leave "a\nb\n", and "a\nb" is drawn.
                        String code = StringsKt.trimEnd(sb.toString()).toString();
                        long codeFontSize = TextUnitKt.getSp(13);
                        long codeLineHeight = TextUnitKt.getSp(19);
                        // The block text uses onSurface at 13sp with a 19sp line height.
                        // codeBackground and codeColor are not applied here.
                        Composables.Text(code, Modifiers.padding(Modifier.Companion, 0.0F, 2.0F, 1).then(Modifier.Companion), new PackedColorScheme((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())).onSurface, codeFontSize, null, FontFamily.Companion.getMonospace(), 0L, null, codeLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 259944);
                        sb.setLength(0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(745346771);
                        composer.endReplaceGroup();
                    }
                    // Toggled after the branch, so the first fence opens a block and the next one
                    // closes it.
                    inCodeBlock = !inCodeBlock;
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(745420179);
                    composer.endReplaceGroup();
                    if (inCodeBlock) {
                        // rawLine is stored untrimmed, so indentation inside code blocks is kept.
                        sb.append(rawLine);
                        sb.append('\n');
                        composer.endReplaceGroup();
                    } else {
                        String trimmed = StringsKt.trimEnd(rawLine).toString();
                        // Blank lines draw nothing; the gap between blocks comes only from the 10
                        // passed to SpacedBy.
                        if (StringsKt.isBlank(trimmed)) {
                            composer.startReplaceGroup(-1222873933);
                            composer.endReplaceGroup();
                        } else {
                            // trimmed is only end-trimmed, so an indented "  # x" falls through to
                            // the paragraph case. Any run of leading '#' is stripped: "## Title"
                            // and "#Title" both give "Title".
                            if (trimmed.startsWith("#")) {
                                composer.startReplaceGroup(745664924);
                                heading = inlineMarkdown(StringsKt.trim(StringsKt.trimStart(trimmed, new char[] {'#'})).toString(), codeBackground, codeColor);
                                TextStyle headingStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                                FontWeight weight = FontWeight.Companion.getBold();
                                Composables.Text(heading, null, 0L, 0L, weight, 0L, 0L, 0, false, 0, 0, null, null, headingStyle, composer, 1572864, 262078);
                                composer.endReplaceGroup();
                            } else if (StringsKt.trimStart(trimmed).toString().startsWith("- ") || StringsKt.trimStart(trimmed).toString().startsWith("* ")) {
                                composer.startReplaceGroup(-1222862429);
                                // Top alignment keeps the bullet level with the first line when
                                // the item text wraps.
                                MeasurePolicy row = RowKt.rowMeasurePolicy(new SpacedBy(10.0F, SpacedBy.startAlignment), Alignment.Companion.getTop(), composer, 6);
                                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                                Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(rowNodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                Updaters.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), row);
                                Updaters.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocalMap);
                                Updaters.init(composer, rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                Updaters.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                                Updaters.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                                CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                                Composables.Text("•", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 6, 0, 131070);
                                // drop(2) removes the marker and its space, and trim removes the
                                // rest; "  -  item" becomes "item".
                                Composables.Text(inlineMarkdown(StringsKt.trim(StringsKt.drop(StringsKt.trimStart(trimmed).toString(), 2)).toString(), codeBackground, codeColor), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(typographyLocal)).getBodyLarge(), composer, 0, 262142);
                                composer.endNode();
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1222852995);
                                // Leading whitespace on a paragraph line is kept, because only the
                                // end was trimmed.
                                Composables.Text(inlineMarkdown(trimmed, codeBackground, codeColor), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 262142);
                                composer.endReplaceGroup();
                            }
                        }
                        composer.endReplaceGroup();
                    }
                }
            }
            composer.endReplaceGroup();
            // Closes the column node opened before the loop. Every line's group was already ended
            // inside the loop.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // i2 is passed on unchanged, so an omitted modifier is replaced with Modifier.Companion
            // again on restart.
            Modifier finalModifier = actualModifier;
            // Recompose with the same arguments when this scope is invalidated.
            restartScope.updateScope((nextComposer, changed) -> {
                MarkdownText(str, finalModifier, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return Unit.INSTANCE;
            });
        }
    }

    // Builds a styled line with **bold** and `code` spans.
    private static final AnnotatedString inlineMarkdown(String str, long background, long color) {
        // Scans left to right with one index i. Every character is appended once, either inside a
        // styled span or on its own.
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        int i = 0;
        while (i < str.length()) {
            // A span starts only if a closing "**" exists after i + 2. An unmatched "**" falls to
            // the else branch, and its '*' characters are appended as plain text.
            if (str.startsWith("**", i) && StringsKt.indexOf(str, "**", i + 2, false) > 0) {
                int end = StringsKt.indexOf(str, "**", i + 2, false);
                int styleIndex = builder.pushStyle(SpanStyles.spanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    // Only the text between the markers is appended, with no nested parsing. A
                    // `code` inside bold stays as literal backticks.
                    builder.append(str, i + 2, end);
                    // i jumps past the closing marker; this branch skips the shared i++ below. For
                    // example, "a **b** c" at i = 2 finds end = 5, appends bold "b", and sets i to
                    // 7.
                    i = end + 2;
                } finally {
                    // pop runs in finally, so the style stack stays balanced even if append
                    // throws.
                    builder.pop(styleIndex);
                }
            } else {
                // A single backtick opens a span only when a later backtick exists; otherwise it
                // is appended literally.
                if (str.charAt(i) == '`' && StringsKt.indexOf(str, '`', i + 1, false) > 0) {
                    int end = StringsKt.indexOf(str, '`', i + 1, false);
                    int codeStyleIndex = builder.pushStyle(SpanStyles.spanStyle(color, TextUnitKt.getSp(14), null, null, null, FontFamily.Companion.getMonospace(), null, 0L, null, null, null, background, null, null, 63452));
                    try {
                        // The content is wrapped in spaces so the background reaches past the
                        // glyphs. An empty pair "``" appends two styled spaces.
                        builder.append(" " + str.substring(i + 1, end) + " ");
                        // i is set to the closing backtick, not past it; the i++ below moves past
                        // it. For example, "x `y` z" at i = 2 gives end = 4, appends " y ", and
                        // continues at 5.
                        i = end;
                    } finally {
                        builder.pop(codeStyleIndex);
                    }
                } else {
                    // Ordinary characters, including unmatched markers, are copied one at a time.
                    builder.append(str.charAt(i));
                }
                i++;
            }
        }
        return builder.toAnnotatedString();
    }
}
