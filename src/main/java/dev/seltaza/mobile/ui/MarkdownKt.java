package dev.seltaza.mobile.ui;


import kotlin.Unit;
import kotlin.text.StringsKt;

import unnamed.a11;
import unnamed.ab;
import unnamed.bj;
import unnamed.cj0;
import unnamed.cy0;
import unnamed.e40;
import unnamed.eb;
import unnamed.f00;
import unnamed.f60;
import unnamed.fa;
import unnamed.fm;
import unnamed.h2;
import unnamed.ha;
import unnamed.hl;
import unnamed.jj1;
import unnamed.ml;
import unnamed.pc1;
import unnamed.pp;
import unnamed.qi;
import unnamed.sh1;
import unnamed.si;
import unnamed.sl;
import unnamed.st0;
import unnamed.ua1;
import unnamed.v91;
import unnamed.vj1;
import unnamed.xj1;
import unnamed.yg1;
import unnamed.z01;
import unnamed.zi;
import unnamed.zi0;

public final class MarkdownKt {
    public static final void MarkdownText(String str, cj0 modifier, ml composer, int i, int i2) {
        ha heading;
        sl composerImpl = (sl) composer;
        composerImpl.X(651174233);
        int i3 = i;
        // When bits 1 and 2 of i are both clear, they are filled from composerImpl.f(str): 4 if it
        // returns true, 2 otherwise.
        if ((i & 6) == 0) {
            i3 |= composerImpl.f(str) ? 4 : 2;
        }
        cj0 actualModifier = modifier;
        // Bit 2 of i2 marks an omitted modifier. Its bits are then set to 48 (16 | 32), and zi0.a
        // is substituted below.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.f(actualModifier) ? 32 : 16;
        }
        // Mask 19 covers bits 0, 1 and 4; only 18 (bits 1 and 4 set, bit 0 clear) gives false.
        if (!composerImpl.O(i3 & 1, (i3 & 19) != 18)) {
            composerImpl.R();
        } else {
            if ((i2 & 2) != 0) {
                actualModifier = zi0.a;
            }
            ua1 colorsLocal = si.a;
            // Both colours are read once per run and passed to every inlineMarkdown call, so all
            // code spans in one call share them.
            long codeBackground = ((qi) composerImpl.j(colorsLocal)).G;
            long codeColor = ((qi) composerImpl.j(colorsLocal)).a;
            bj column = zi.a(new eb(10.0F, new ab(0)), h2.q, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            st0 localMap = composerImpl.l();
            cj0 columnModifier = jj1.O(composerImpl, actualModifier);
            fm nodeFactory = hl.b;
            composerImpl.Z();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            f60.G(composerImpl, hl.e, column);
            f60.G(composerImpl, hl.d, localMap);
            f60.v(composerImpl, compositeKeyHash, hl.f);
            f60.E(composerImpl, hl.g);
            f60.G(composerImpl, hl.c, columnModifier);
            StringBuilder sb = new StringBuilder();
            composerImpl.W(-1222900804);
            boolean inCodeBlock = false;
            // Every W in this loop is closed by p(false) on each branch, plus p(true) for the
            // bullet row. Any new branch must keep these calls paired.
            for (String rawLine : StringsKt.lines(str)) {
                composerImpl.W(744807650);
                String trimmedStart = StringsKt.trimStart((CharSequence) rawLine).toString();
                // Any line that starts with ``` after leading whitespace toggles fence mode. Text
                // after the backticks on that line, such as a language name, is dropped.
                if (trimmedStart.startsWith("```")) {
                    composerImpl.W(744829164);
                    if (inCodeBlock) {
                        composerImpl.W(744856661);
                        // The closing fence emits everything collected since the opening one as a
                        // single trimmed text, then empties sb for the next block.
                        String code = StringsKt.trimEnd((CharSequence) sb.toString()).toString();
                        long codeFontSize = e40.s(13);
                        long codeLineHeight = e40.s(19);
                        yg1.b(code, pp.u(zi0.a, 0.0F, 2.0F, 1).c(zi0.a), ((qi) composerImpl.j(si.a)).q, codeFontSize, null, pc1.d, 0L, null, codeLineHeight, 0, false, 0, 0, null, composerImpl, 24576, 48, 259944);
                        sb.setLength(0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(745346771);
                        composerImpl.p(false);
                    }
                    inCodeBlock = !inCodeBlock;
                    composerImpl.p(false);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(745420179);
                    composerImpl.p(false);
                    // Inside a fence, lines keep their indentation and are joined with '\n'. If
                    // str ends before a closing fence, what is left in sb is not displayed.
                    if (inCodeBlock) {
                        sb.append(rawLine);
                        sb.append('\n');
                        composerImpl.p(false);
                    } else {
                        String trimmed = StringsKt.trimEnd((CharSequence) rawLine).toString();
                        // Blank lines draw nothing; the gap between blocks comes only from the 10
                        // passed to eb.
                        if (StringsKt.isBlank(trimmed)) {
                            composerImpl.W(-1222873933);
                            composerImpl.p(false);
                        } else {
                            // A leading # of any count makes a heading, with or without a
                            // following space; all leading # are removed before inline parsing.
                            if (trimmed.startsWith("#")) {
                                composerImpl.W(745664924);
                                heading = inlineMarkdown(StringsKt.trim((CharSequence) StringsKt.trimStart(trimmed, new char[] {'#'})).toString(), codeBackground, codeColor);
                                sh1 headingStyle = ((vj1) composerImpl.j(xj1.a)).h;
                                f00 weight = f00.h;
                                yg1.c(heading, null, 0L, 0L, weight, 0L, 0L, 0, false, 0, 0, null, null, headingStyle, composerImpl, 1572864, 262078);
                                composerImpl.p(false);
                            } else if (StringsKt.trimStart((CharSequence) trimmed).toString().startsWith("- ") || StringsKt.trimStart((CharSequence) trimmed).toString().startsWith("* ")) {
                                composerImpl.W(-1222862429);
                                a11 row = z01.a(new eb(10.0F, new ab(0)), h2.n, composerImpl, 6);
                                int rowKeyHash = Long.hashCode(composerImpl.T);
                                st0 rowLocalMap = composerImpl.l();
                                cj0 rowModifier = jj1.O(composerImpl, zi0.a);
                                fm rowNodeFactory = hl.b;
                                composerImpl.Z();
                                if (composerImpl.S) {
                                    composerImpl.k(rowNodeFactory);
                                } else {
                                    composerImpl.j0();
                                }
                                f60.G(composerImpl, hl.e, row);
                                f60.G(composerImpl, hl.d, rowLocalMap);
                                f60.v(composerImpl, rowKeyHash, hl.f);
                                f60.E(composerImpl, hl.g);
                                f60.G(composerImpl, hl.c, rowModifier);
                                ua1 typographyLocal = xj1.a;
                                yg1.b("•", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((vj1) composerImpl.j(typographyLocal)).j, composerImpl, 6, 0, 131070);
                                yg1.c(inlineMarkdown(StringsKt.trim((CharSequence) StringsKt.drop(StringsKt.trimStart((CharSequence) trimmed).toString(), 2)).toString(), codeBackground, codeColor), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((vj1) composerImpl.j(typographyLocal)).j, composerImpl, 0, 262142);
                                composerImpl.p(true);
                                composerImpl.p(false);
                            } else {
                                composerImpl.W(-1222852995);
                                yg1.c(inlineMarkdown(trimmed, codeBackground, codeColor), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((vj1) composerImpl.j(xj1.a)).j, composerImpl, 0, 262142);
                                composerImpl.p(false);
                            }
                        }
                        composerImpl.p(false);
                    }
                }
            }
            composerImpl.p(false);
            composerImpl.p(true);
        }
        cy0 restartScope = composerImpl.r();
        if (restartScope != null) {
            // i2 is passed on unchanged, so an omitted modifier is replaced with zi0.a again on
            // restart.
            cj0 finalModifier = actualModifier;
            // Recompose with the same arguments when this scope is invalidated.
            restartScope.d = (nextComposer, changed) -> {
                MarkdownText(str, finalModifier, (ml) nextComposer, e40.J(i | 1), i2);
                return Unit.INSTANCE;
            };
        }
    }

    // Builds a styled line with **bold** and `code` spans.
    private static final ha inlineMarkdown(String str, long background, long color) {
        fa builder = new fa();
        int i = 0;
        while (i < str.length()) {
            // Bold opens only if a closing ** follows. The search starts at i + 2, so any found
            // index is positive and -1 means none; unmatched ** is copied literally. Example: "a
            // **b** c" gives end 5, appends "b" in bold, and continues at i = 7.
            if (str.startsWith("**", i) && StringsKt.indexOf(str, "**", i + 2, false) > 0) {
                int end = StringsKt.indexOf(str, "**", i + 2, false);
                int styleIndex = builder.d(new v91(0L, 0L, f00.h, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    // Text between the markers is not parsed again, so backticks inside bold are
                    // copied as they are.
                    builder.d.append(str, i + 2, end);
                    i = end + 2;
                } finally {
                    builder.c(styleIndex);
                }
            } else {
                // For a code span, "`x`" at i = 0 gives end 2 and appends " x ", padded with a
                // space on each side. The i++ below then moves to 3, past the closing backtick.
                if (str.charAt(i) == '`' && StringsKt.indexOf(str, '`', i + 1, false) > 0) {
                    int end = StringsKt.indexOf(str, '`', i + 1, false);
                    int codeStyleIndex = builder.d(new v91(color, e40.s(14), null, null, null, pc1.d, null, 0L, null, null, null, background, null, null, 63452));
                    try {
                        builder.d.append(" " + str.substring(i + 1, end) + " ");
                        // i is left on the closing backtick because the shared i++ steps over it.
                        // The bold branch instead sets i past its marker directly.
                        i = end;
                    } finally {
                        builder.c(codeStyleIndex);
                    }
                } else {
                    builder.d.append(str.charAt(i));
                }
                i++;
            }
        }
        return builder.e();
    }
}
