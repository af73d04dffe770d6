/*
 * Renders list and content items from one callback whose branch is chosen by a stored variant.
 * Variant 0 turns the message at an index into a MessageCard with joined text and decoded
 * attachments. Variant 1 builds a model row with headline, supporting and trailing slots keyed by
 * provider and model. The remaining branch looks up an entry in list state unless a boolean state
 * is set, then renders it with the stored holder. Every branch returns the same unit value.
 */
package app.ui2;

import D0.W0_2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import app.relay.SidecarMessage;
import app.relay.SidecarMessagePart;

import i3.I3_2;

import app.session2.Attachment;
import app.session2.ModelRow;
import app.session2.ChatUi;
import app.session2.ProviderViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ChatContentRenderer extends D4.k_2 implements C4.g_2 {
    /**
     * Branch selector: 0 and 1 come from the first constructor, and 2 from the second; any value
     * other than 0 or 1 runs the default branch.
     */
    public final int variant;
    /**
     * The meaning and cast type of first, second and third depend on the variant; e.g. variant 1
     * reads first as a List, second as a Set and third as a ProviderViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for variants 0 and 1; the arguments are stored in order, so their runtime types must
     * match the casts in the chosen branch.
     */
    public ChatContentRenderer(List list, Collection collection, Object obj, int i2) {
        super(4);
        this.variant = i2;
        this.first = list;
        this.second = collection;
        this.third = obj;
    }

    /**
     * The list state goes into second and the boolean state into third, the reverse of the
     * parameter order, because the default branch reads them that way.
     */
    public ChatContentRenderer(M0.h_2 holder, D0.b0_2 mutableState, W0_2 state) {
        super(4);
        this.variant = 2;
        this.first = holder;
        this.second = state;
        this.third = mutableState;
    }

    @Override
    public final Object e(Object receiver, Object value, Object composerArg, Object changedArg) {
        Object found = null;
        p4.y_2 unit = p4.y_2.a;
        final Object thirdArg = this.third;
        final Object secondArg = this.second;
        Object firstArg = this.first;
        // The variant selects which composable body this instance runs
        switch (this.variant) {
            case 0:
                l0.b_2 itemScope = (l0.b_2) receiver;
                int index = ((Number) value).intValue();
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 4/2 record whether the item scope changed, and bits 32/16 whether the index
                // changed, only when the caller left those bits unset.
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // The body is skipped through L() only when the masked bits equal 146 and x()
                // returns true; e.g. a caller value of 128 becomes 128|2|16 = 146 when neither
                // argument changed.
                if ((changed & 147) != 146 || !composer.x()) {
                    SidecarMessage sidecarMessage = (SidecarMessage) ((L4.d_2) firstArg).get(index);
                    composer.Q(1300778283);
                    // The last assistant message shows a placeholder while a reply is pending
                    boolean pending;
                    if (sidecarMessage == q4.k_2.t((L4.d_2) secondArg) && D4.j_2.a(sidecarMessage.info.role, "assistant")) {
                        W0_2 chatState = (D0.b0_2) thirdArg;
                        // A pending reply means the chat state is either sending or streaming.
                        pending = ((ChatUi) chatState.getValue()).sending || ((ChatUi) chatState.getValue()).streaming;
                    } else {
                        pending = false;
                    }
                    ArrayList textParts = new ArrayList();
                    for (Object part : sidecarMessage.parts) {
                        if (D4.j_2.a(((SidecarMessagePart) part).type, "text")) {
                            textParts.add(part);
                        }
                    }
                    ArrayList texts = new ArrayList();
                    Iterator it = textParts.iterator();
                    while (it.hasNext()) {
                        String partText = ((SidecarMessagePart) it.next()).text;
                        if (partText != null) {
                            texts.add(partText);
                        }
                    }
                    // Text parts with a null text are dropped before joining, so two parts "a" and
                    // "b" give "a\nb".
                    String text = q4.k_2.x(texts, "\n", null, null, null, 62);
                    if (L4.g_2.z(text)) {
                        // When the joined text meets the z check, it becomes an ellipsis while
                        // pending and empty otherwise.
                        text = pending ? "…" : "";
                    }
                    ArrayList fileParts = new ArrayList();
                    for (Object part : sidecarMessage.parts) {
                        if (D4.j_2.a(((SidecarMessagePart) part).type, "file")) {
                            fileParts.add(part);
                        }
                    }
                    // This Q call is matched by the first p(false) below and runs whether or not a
                    // card is shown, so the two calls stay paired.
                    composer.Q(-1759144808);
                    // No card is emitted when the text is empty and the message has no file parts.
                    if (text.length() > 0 || !fileParts.isEmpty()) {
                        boolean fromUser = D4.j_2.a(sidecarMessage.info.role, "user");
                        ArrayList attachments = new ArrayList();
                        Iterator it2 = fileParts.iterator();
                        while (it2.hasNext()) {
                            SidecarMessagePart sidecarMessagePart = (SidecarMessagePart) it2.next();
                            String url = sidecarMessagePart.url;
                            Attachment attachment;
                            // File parts without a URL produce no attachment and are dropped
                            // below.
                            if (url == null) {
                                attachment = null;
                            } else {
                                String mime = sidecarMessagePart.mime;
                                if (mime == null) {
                                    // A missing MIME type falls back to a generic binary type,
                                    // which then never takes the image preview path.
                                    mime = "application/octet-stream";
                                }
                                Bitmap bitmap;
                                // Inline image data URLs are decoded for preview; a failed decode leaves no bitmap
                                if (L4.n_2.o(url, "data:", false) && L4.n_2.o(mime, "image/", false)) {
                                    Object decoded;
                                    try {
                                        // Flag 2 is Base64.NO_WRAP; the input is the URL passed
                                        // through Q with the "base64," marker and the whole URL as
                                        // the fallback.
                                        byte[] bytes = Base64.decode(L4.g_2.Q(url, "base64,", url), 2);
                                        decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    } catch (Throwable th) {
                                        decoded = p4.a_2.b(th);
                                    }
                                    // A caught failure is wrapped by p4.a_2.b and then mapped to
                                    // null here, so a bad payload still yields an attachment, only
                                    // without a bitmap.
                                    if (decoded instanceof p4.k_2) {
                                        decoded = null;
                                    }
                                    bitmap = (Bitmap) decoded;
                                } else {
                                    bitmap = null;
                                }
                                String filename = sidecarMessagePart.filename;
                                // A missing filename is shown as "file".
                                attachment = new Attachment(mime, filename == null ? "file" : filename, url, bitmap);
                            }
                            if (attachment != null) {
                                attachments.add(attachment);
                            }
                        }
                        AssistantComponents.MessageCard(text, fromUser, pending, attachments, composer, 0);
                    }
                    // These two p(false) calls close the Q groups opened above, inner first.
                    composer.p(false);
                    composer.p(false);
                } else {
                    composer.L();
                }
                break;
            case 1:
                l0.b_2 itemScope2 = (l0.b_2) receiver;
                int index2 = ((Number) value).intValue();
                D0.p_2 composer2 = (D0.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if ((changed2 & 147) != 146 || !composer2.x()) {
                    final ModelRow modelRow = (ModelRow) ((List) firstArg).get(index2);
                    composer2.Q(27064527);
                    // The lookup key joins provider and model with a colon, e.g. provider "x" and
                    // model "y" give "x:y".
                    String key = modelRow.provider + ":" + modelRow.model;
                    // True when the key is absent from the set; this flag, the view model and the
                    // row are passed to the trailing switch content.
                    final boolean notSelected = !((Set) secondArg).contains(key);
                    L0.b_2 headline = L0.g_2.b(1067531950, new ProviderDetailContent(modelRow, 0), composer2);
                    L0.b_2 supporting = L0.g_2.b(-2097581365, new ProviderDetailContent(modelRow, 1), composer2);
                    L0.b_2 trailing = L0.g_2.b(1518966153, new EnableSwitchContent(notSelected, (ProviderViewModel) thirdArg, modelRow), composer2);
                    // Only the headline, supporting and trailing slots are filled; the other slots
                    // are passed as null with default numeric arguments.
                    A0.F0_2.a(headline, null, null, supporting, null, trailing, null, 0.0F, 0.0F, composer2, 199686, 470);
                    composer2.p(false);
                } else {
                    composer2.L();
                }
                break;
            default:
                e0.h_2 contentScope = (e0.h_2) receiver;
                u2.h_2 entry = (u2.h_2) value;
                D0.p_2 composer3 = (D0.p_2) composerArg;
                ((Number) changedArg).intValue();
                // When the boolean state is true, the entry passed in is rendered as is, without a
                // lookup.
                if (!((Boolean) ((D0.b0_2) thirdArg).getValue()).booleanValue()) {
                    // Uses the last matching entry of the current list
                    List entries = (List) ((W0_2) secondArg).getValue();
                    ListIterator listIterator = entries.listIterator(entries.size());
                    while (listIterator.hasPrevious()) {
                        Object previous = listIterator.previous();
                        if (D4.j_2.a(entry, (u2.h_2) previous)) {
                            found = previous;
                            break;
                        }
                    }
                    // If no element equals the entry, it becomes null and nothing is rendered.
                    entry = (u2.h_2) found;
                }
                if (entry != null) {
                    // The content lambda captures the resolved entry and the content scope, so it
                    // renders the looked-up element rather than the argument.
                    I3_2.a(entry, (M0.h_2) firstArg, L0.g_2.b(-1263531443, new A0.c_2(entry, 15, contentScope), composer3), composer3, 384);
                }
                break;
        }
        return unit;
    }
}
