/*
 * Composes one outer layout node that lists the attachments in list order and then shows the
 * description. An attachment with an image is drawn through r7.b at a fixed size; one without an
 * image gets a row holding an icon and the file name. The emphasized flag picks which theme colour
 * fields the icon, name and description use. The compact flag chooses plain text over MarkdownText
 * for a description that is not emphasized.
 */
package app.ui2;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import android.graphics.Bitmap;

import app.session2.Attachment;
import app.ui.MarkdownText;

import app.providers.ui.r7;
import app.providers.ui.v5_2;

import i3.c4_2;

import java.util.Iterator;
import java.util.List;

/** Renders a column of attachment previews followed by the optional description text. */
public final class AttachmentPreviewContent implements C4.e_2 {
    public final List<Attachment> attachments;
    public final String description;
    /**
     * When true, the icon, name and description all use colour field b, and the description is
     * always plain text; when false, the icon uses field a and the name and description use field
     * s.
     */
    public final boolean emphasized;
    /**
     * Read only when emphasized is false and the description is non-empty.
     */
    public final boolean compact;

    public AttachmentPreviewContent(List<Attachment> attachments, String description, boolean emphasized, boolean compact) {
        this.attachments = attachments;
        this.description = description;
        this.emphasized = emphasized;
        this.compact = compact;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        // The body is skipped only when the low two bits of the changed flags equal 2 and
        // composer.x() returns true; composer.L() then runs in its place.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            P0.l_2 modifier = P0.l_2.a;
            P0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(modifier, 12);
            k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
            // The key hash is captured before the node is started so it can be compared with
            // composer.G() further down.
            int keyHash = composer.P;
            D0.m0_2 localMap = composer.m();
            P0.o_2 columnModifier = P0.a_2.d(composer, paddedModifier);
            n1.i_2 nodeFactory = n1.j_2.b;
            composer.U();
            // composer.O decides whether the node is created from nodeFactory through l or handled
            // through d0; the same choice is repeated for each file-name row.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            D0.d_2.T(n1.j_2.f, composer, columnPolicy);
            D0.d_2.T(n1.j_2.e, composer, localMap);
            n1.h_2 setKeyHash = n1.j_2.g;
            // The key hash is written only when composer.O is set or composer.G() differs from the
            // captured value; the row code repeats this check.
            if (composer.O || !D4.j_2.a(composer.G(), keyHash)) {
                e0.G_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            D0.d_2.T(n1.j_2.d, composer, columnModifier);
            composer.Q(2076326718);
            // An empty list leaves the node holding only the description branch, which runs in
            // every case.
            Iterator<Attachment> iterator = this.attachments.iterator();
            while (iterator.hasNext()) {
                Attachment attachment = iterator.next();
                // Every attachment is surrounded by two k0.c_2.a calls, one built with 0 before it
                // and one built with 6 after it.
                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 0));
                Bitmap image = attachment.image;
                String name = attachment.name;
                if (image != null) {
                    composer.Q(-58277082);
                    // The image modifier is built from 220 and 160 and is combined with
                    // p0.e_2.a(10) through v5_2.a; the attachment name is passed along with the
                    // bitmap.
                    r7.b(new W0.g_2(attachment.image), name,
                            v5_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.k(modifier,
                            220), 0.0F, 160, 1), p0.e_2.a(10)), l1.i_2.c, composer, 24576);
                    composer.p(false);
                } else {
                    // No preview image: show an icon with the file name instead
                    composer.Q(-57769209);
                    P0.f_2 centerVertically = P0.b_2.T;
                    // The row repeats the outer node's sequence: read the key hash and local map,
                    // start the node, then apply policy, local map, key hash and modifier through
                    // D0.d_2.T.
                    k0.P_2 rowPolicy = k0.O_2.a(k0.j_2.a, centerVertically, composer, 48);
                    int rowKeyHash = composer.P;
                    D0.m0_2 rowLocalMap = composer.m();
                    P0.o_2 rowModifier = P0.a_2.d(composer, modifier);
                    n1.i_2 rowNodeFactory = n1.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(rowNodeFactory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(n1.j_2.f, composer, rowPolicy);
                    D0.d_2.T(n1.j_2.e, composer, rowLocalMap);
                    n1.h_2 rowSetKeyHash = n1.j_2.g;
                    if (composer.O || !D4.j_2.a(composer.G(), rowKeyHash)) {
                        e0.G_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                    }
                    D0.d_2.T(n1.j_2.d, composer, rowModifier);
                    c1.f_2 icon = c4_2.a();
                    long iconTint;
                    // Each colour choice is wrapped in its own keyed Q call and closed by the
                    // p(false) after the if/else, so both arms stay balanced.
                    if (this.emphasized) {
                        composer.Q(-1214895719);
                        iconTint = ((A0.Q_2) composer.k(A0.T_2.a)).b;
                    } else {
                        composer.Q(-1214894409);
                        iconTint = ((A0.Q_2) composer.k(A0.T_2.a)).a;
                    }
                    composer.p(false);
                    A0.v0.a(icon, null, androidx.compose.foundation.layout.c_2.g(modifier, 16), iconTint, composer, 432, 0);
                    // Separates the icon from the name with a call built from 6.
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.j(modifier, 6));
                    long nameColor;
                    if (this.emphasized) {
                        composer.Q(-1214884391);
                        nameColor = ((A0.Q_2) composer.k(A0.T_2.a)).b;
                    } else {
                        composer.Q(-1214883072);
                        nameColor = ((A0.Q_2) composer.k(A0.T_2.a)).s;
                    }
                    composer.p(false);
                    L3_2.b(name, null, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            ((S3_2) composer.k(T3_2.a)).l, composer, 0, 3120, 55290);
                    // p(true) pairs with the row's U call, and p(false) pairs with Q(-57769209).
                    composer.p(true);
                    composer.p(false);
                }
                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
            }
            // Pairs with Q(2076326718), which opened before the loop.
            composer.p(false);
            // When emphasized, the Q(-56737157) call and its p(false) run even when the
            // description is empty; only the text itself is left out.
            if (this.emphasized) {
                composer.Q(-56737157);
                if (this.description.length() > 0) {
                    L3_2.b(this.description, null, ((A0.Q_2) composer.k(A0.T_2.a)).b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 131066);
                }
                composer.p(false);
            } else if (this.description.length() > 0) {
                composer.Q(-56582715);
                // The compact path draws plain text with a size from B0_2.b(14); otherwise the
                // description is rendered as markdown, both in colour field s.
                if (this.compact) {
                    composer.Q(-56557295);
                    L3_2.b(this.description, null, ((A0.Q_2) composer.k(A0.T_2.a)).s, app.providers.ui.B0_2.b(14), null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    composer.p(false);
                } else {
                    composer.Q(-56421825);
                    MarkdownText.MarkdownText(this.description, ((A0.Q_2) composer.k(A0.T_2.a)).s, null, composer, 0);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                // The empty Q/p pair means each of the three description branches issues exactly
                // one keyed Q call.
                composer.Q(-56202159);
                composer.p(false);
            }
            // p(true) pairs with the outer node's U call.
            composer.p(true);
        } else {
            composer.L();
        }
        return p4.y_2.a;
    }
}
