/*
 * Holds seven content bodies behind one two-argument entry point. i casts its first argument to
 * D0.p_2 and its second to a Number, then switches on variant to choose the body, and each body
 * reads the object stored in captured. Every branch first checks whether the low two bits of the
 * number equal 2 while x() returns true. If both hold, the branch only calls L(); otherwise it
 * builds its content. All branches return the shared p4.y_2.a.
 */
package app.ui;

import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;

import D0.m0_2;

import androidx.compose.foundation.layout.FillElement;

import app.data.model.AccountDevice;
import app.background.Destination;
import app.relay.RelayLambda;
import app.relay.SidecarProvider;
import app.relay.SidecarSessionInfo;
import app.session2.ChatUi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Each variant is a separate composable body, and captured holds the object that variant reads.
 * Its type must match the variant chosen at construction: 0 L0.b_2, 1 C4.a_2, 2 Destination, 3
 * AccountDevice, 4 SidecarSessionInfo, 5 ChatUi, any other SidecarProvider.
 */
public final class ContentLambda implements C4.e_2 {
    /**
     * Picks the branch in i. Any value outside 0 to 5 falls to the default branch, which casts
     * captured to SidecarProvider.
     */
    public final int variant;
    /**
     * Never reassigned after construction. A type that does not match the variant only shows up
     * when i runs, as a ClassCastException in the chosen branch.
     */
    public final Object captured;

    public ContentLambda(int i1, Object o) {
        variant = i1;
        captured = o;
    }

    @Override
    public final Object i(Object o, Object o1) {
        p4.y_2 o0_ = p4.y_2.a;
        Object o2 = captured;
        switch (variant) {
            case 0: {
                D0.p_2 composer_1 = (D0.p_2) o;
                int i2 = ((Number) o1).intValue();
                // This skip test repeats in every branch. With i2 = 6 the low bits are 2, so L()
                // runs if x() is also true. With i2 = 7 the low bits are 3, so the body is always
                // built.
                if ((i2 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    FillElement modifier_0 = androidx.compose.foundation.layout.c_2.a;
                    // The background colour comes from W0.t_2.b applied to 0.94 and field p of the
                    // A0.Q_2 read through A0.T_2.a.
                    long l2 = W0.t_2.b(0.94f, ((A0.Q_2) composer_1.k(A0.T_2.a)).p);
                    int i_2 = 10;
                    int i2_2 = 2;
                    // The values 10 and 2 fill the four padding slots in the order shown. The
                    // padded background modifier then goes through a_2.i with 16.
                    P0.o_2 modifier_1 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.a(modifier_0, l2, p0.e_2.b((float) i_2, (float) i2_2, (float) i_2, (float) i2_2)), 16);
                    k0.s k_2 = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer_1, 0);
                    // i_2 is reused to hold composer_1.P, because the padding value 10 it held
                    // before is no longer read.
                    i_2 = composer_1.P;
                    m0_2 m0_ = composer_1.m();
                    P0.o_2 modifier_2 = P0.a_2.d(composer_1, modifier_1);
                    n1.k_2.I.getClass();
                    n1.i_2 function0_ = n1.j_2.b;
                    composer_1.U();
                    // O chooses between passing function0_ to l and calling d0(). Case 5 repeats
                    // this sequence exactly.
                    if (composer_1.O) {
                        composer_1.l(function0_);
                    } else {
                        composer_1.d0();
                    }
                    D0.d_2.T(n1.j_2.f, composer_1, k_2);
                    D0.d_2.T(n1.j_2.e, composer_1, m0_);
                    n1.h_2 function2_ = n1.j_2.g;
                    // o runs when O is set or when G() differs from i_2 boxed as an Integer;
                    // otherwise it is skipped.
                    if (composer_1.O || !D4.j_2.a(composer_1.G(), Integer.valueOf(i_2))) {
                        e0.G_2.o(i_2, composer_1, i_2, function2_);
                    }
                    D0.d_2.T(n1.j_2.d, composer_1, modifier_2);
                    k0.t_2 l_a_1 = k0.t_2.a;
                    // The captured L0.b_2 gets k0.t_2.a, the composer and 6 through h. After that,
                    // p(true) is called.
                    Integer integer = 6;
                    ((L0.b_2) o2).h(l_a_1, composer_1, integer);
                    composer_1.p(true);
                }
                return o0_;
            }
            case 1: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i3 = ((Number) o1).intValue();
                if ((i3 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    L0.b_2 b2 = ComposableSingletons.resetButtonContent;
                    // The captured C4.a_2 goes first and resetButtonContent tenth. Every other
                    // optional slot is null or false.
                    O0_2.g((C4.a_2) o2, null, false, null, null, null, null, null, null, b2, composer_1, 805_306_368, 510);
                }
                return o0_;
            }
            case 2: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i4 = ((Number) o1).intValue();
                if ((i4 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    Destination labeledItem = (Destination) o2;
                    // The text is Destination.title, and the style is field o of the S3_2 read
                    // through T3_2.a.
                    w1.H_2 i_a_1 = ((S3_2) composer_1.k(T3_2.a)).o;
                    L3_2.b(labeledItem.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i_a_1, composer_1, 0, 0, 65_534);
                }
                return o0_;
            }
            case 3: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i5 = ((Number) o1).intValue();
                if ((i5 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    AccountDevice device_1 = (AccountDevice) o2;
                    String name_1 = device_1.deviceLabel;
                    StringBuilder sb_1 = new StringBuilder();
                    sb_1.append("La sessione di ");
                    // A null deviceLabel falls back to the phrase questo dispositivo, so the word
                    // null never appears. For example, the label Tablet gives La sessione di
                    // Tablet verrà disconnessa.
                    sb_1.append(name_1 == null ? "questo dispositivo" : name_1);
                    sb_1.append(" verrà disconnessa.");
                    L3_2.b(sb_1.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_1, 0, 0, 131_070);
                }
                return o0_;
            }
            case 4: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i6 = ((Number) o1).intValue();
                if ((i6 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    long l_1;
                    String string;
                    long valueOf2;
                    SidecarSessionInfo info_1 = (SidecarSessionInfo) o2;
                    Long l = info_1.updatedAt;
                    // updatedAt takes priority; createdAt is used only when updatedAt is null.
                    if (l == null) {
                        l = info_1.createdAt;
                    }
                    // A null, zero or negative timestamp yields an empty string instead of an age,
                    // and that empty label is still rendered.
                    if (l != null && l.longValue() > 0L) {
                        l_1 = System.currentTimeMillis();
                        valueOf2 = l.longValue();
                        // Values below 10^10 are seconds, not milliseconds
                        if (valueOf2 < 10_000_000_000L) {
                            valueOf2 = valueOf2 * 1000L;
                        }
                        // The age is in whole minutes, truncated. For example, 1,700,000,000
                        // seconds becomes 1,700,000,000,000 ms. If now is 1,700,000,150,000, the
                        // age is 150,000 / 60,000 = 2, giving the label 2m.
                        long i9 = (l_1 - valueOf2) / 60_000L;
                        // A timestamp in the future gives a negative age, which also shows as now.
                        if (i9 < 1) {
                            string = "now";
                        } else {
                            if (i9 < 60) {
                                string = i9 + "m";
                            } else {
                                // 1440 minutes is one day. An age of 150 minutes shows as 2h
                                // because the division truncates.
                                if (i9 < 1440) {
                                    string = i9 / 60 + "h";
                                } else {
                                    // 10080 minutes is seven days. An age of 3000 minutes gives
                                    // 3000 / 60 / 24 = 2, so the label is 2d.
                                    if (i9 < 10080) {
                                        string = i9 / 60 / 24 + "d";
                                    } else {
                                        // From seven days on, the label shows day and month of the
                                        // millisecond value, formatted in the device's default
                                        // locale.
                                        SimpleDateFormat format_1 = new SimpleDateFormat("dd/MM", Locale.getDefault());
                                        string = format_1.format(new Date(valueOf2));
                                        D4.j_2.e(string, "format(...)");
                                    }
                                }
                            }
                        }
                    } else {
                        string = "";
                    }
                    L3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer_1, 0, 3072, 122_878);
                }
                return o0_;
            }
            case 5: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i7 = ((Number) o1).intValue();
                if ((i7 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    ChatUi chatUi_1 = (ChatUi) o2;
                    // An empty files list shows a fixed message inside a box. Otherwise i3.y_2.a
                    // receives a content function built from a RelayLambda over the same ChatUi.
                    if (chatUi_1.files.isEmpty()) {
                        // Each branch passes its own constant to Q and ends with p(false), so the
                        // two layouts never share that key.
                        composer_1.Q(1_228_345_479);
                        P0.o_2 modifier_0 = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a, 16);
                        l1.F_2 p_2 = k0.o_2.e(P0.b_2.J, false);
                        int i_3 = composer_1.P;
                        m0_2 localMap = composer_1.m();
                        P0.o_2 modifier_1 = P0.a_2.d(composer_1, modifier_0);
                        n1.k_2.I.getClass();
                        n1.i_2 function0_4 = n1.j_2.b;
                        composer_1.U();
                        if (composer_1.O) {
                            composer_1.l(function0_4);
                        } else {
                            composer_1.d0();
                        }
                        D0.d_2.T(n1.j_2.f, composer_1, p_2);
                        D0.d_2.T(n1.j_2.e, composer_1, localMap);
                        n1.h_2 function2_2 = n1.j_2.g;
                        if (composer_1.O || !D4.j_2.a(composer_1.G(), Integer.valueOf(i_3))) {
                            e0.G_2.o(i_3, composer_1, i_3, function2_2);
                        }
                        D0.d_2.T(n1.j_2.d, composer_1, modifier_1);
                        w1.H_2 i11 = ((S3_2) composer_1.k(T3_2.a)).l;
                        // The colour is field s of A0.Q_2 and the style is field l of S3_2, the
                        // same pair TextContent variant 2 uses.
                        L3_2.b("No file changes in this session yet.", null, ((A0.Q_2) composer_1.k(A0.T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, i11, composer_1, 6, 0, 65_530);
                        composer_1.p(true);
                        composer_1.p(false);
                    } else {
                        composer_1.Q(1_228_617_287);
                        P0.o_2 modifier_0 = androidx.compose.foundation.layout.a_2.i(P0.l_2.a, 8);
                        k0.b_2 a_a_1 = k0.j_2.a;
                        k0.g_2 s_a_1 = new k0.g_2(4);
                        composer_1.Q(-653_100_445);
                        boolean z3 = composer_1.h(chatUi_1);
                        Object obj = composer_1.G();
                        // A new RelayLambda is built and stored through a0 only if h reports that
                        // chatUi_1 changed or G() returns D0.l_2.a. Otherwise the earlier one from
                        // G() is reused.
                        if (z3 || obj == D0.l_2.a) {
                            obj = new RelayLambda(6, chatUi_1);
                            composer_1.a0(obj);
                        }
                        kotlin.jvm.functions.Function1 content_1 = (kotlin.jvm.functions.Function1) obj;
                        composer_1.p(false);
                        // The padding of 8 goes first and k0.g_2 with 4 fifth; the cached content
                        // function is the ninth argument.
                        i3.y_2.a(modifier_0, null, null, false, s_a_1, null, null, false, content_1, composer_1, 24_582, 238);
                        composer_1.p(false);
                    }
                }
                return o0_;
            }
            default: {
                D0.p_2 composer_1 = (D0.p_2) o;
                final int i_2 = ((Number) o1).intValue();
                if ((i_2 & 3) == 2 && composer_1.x()) {
                    composer_1.L();
                } else {
                    SidecarProvider sidecarProviderVar = (SidecarProvider) o2;
                    L3_2.b(sidecarProviderVar.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer_1, 0, 0, 131_070);
                }
                return o0_;
            }
        }
    }
}
