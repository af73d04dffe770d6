/*
 * Single-argument callbacks chosen by kind, in three groups. Kinds 0 to 3 fill in navigation
 * options, and kinds 0 and 2 hand new instances of kinds 1 and 3 to the E_2 they receive. Kinds 4
 * to 8 and 10 to 13 pick a key or label out of a relay or model record. Kind 9 and the default set
 * flags on a c5.i_2 builder. Option setters return the shared unit value, and selectors return the
 * chosen field.
 */
package app.background;

import app.relay.SidecarMessage;
import app.relay.SidecarProvider;
import app.relay.SidecarSessionInfo;

import app.session2.ModelRow;

import u2.E_2;
import u2.I_2;

public final class RouteCallback implements C4.c_2 {
    /**
     * Any value outside 0 to 13, negatives included, takes the default branch, which sets the
     * c5.i_2 flags.
     */
    public final int kind;

    public RouteCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object k(Object o) {
        switch (kind) {
            case 0:
                {
                    E_2 navigate = (E_2) o;
                    D4.j_2.f(navigate, "$this$navigate");
                    // Passes 0 and a nested kind-1 callback, which receives an I_2 and sets its a
                    // field to true.
                    navigate.a(0, new RouteCallback(1));
                    return p4.y_2.a;
                }
            case 1:
                {
                    I_2 popUpTo = (I_2) o;
                    D4.j_2.f(popUpTo, "$this$popUpTo");
                    popUpTo.a = true;
                    return p4.y_2.a;
                }
            case 2:
                {
                    E_2 navigate = (E_2) o;
                    D4.j_2.f(navigate, "$this$navigate");
                    navigate.a(0, new RouteCallback(3));
                    return p4.y_2.a;
                }
            case 3:
                {
                    I_2 popUpTo = (I_2) o;
                    D4.j_2.f(popUpTo, "$this$popUpTo");
                    popUpTo.a = true;
                    return p4.y_2.a;
                }
            case 4:
                {
                    SidecarSessionInfo it = (SidecarSessionInfo) o;
                    D4.j_2.f(it, "it");
                    return it.sessionId;
                }
            case 5:
                {
                    SidecarMessage it = (SidecarMessage) o;
                    D4.j_2.f(it, "it");
                    return it.info.id;
                }
            case 6:
                {
                    SidecarProvider it = (SidecarProvider) o;
                    D4.j_2.f(it, "it");
                    return it.id;
                }
            case 7:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    // Joins provider and model with a colon, so provider "p" and model "m" give
                    // "p:m"; kind 8 builds the same key. Because this is string concatenation, a
                    // null field is written as "null".
                    return it.provider + ":" + it.model;
                }
            case 8:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    return it.provider + ":" + it.model;
                }
            case 9:
                {
                    c5.i_2 json = (c5.i_2) o;
                    D4.j_2.f(json, "$this$Json");
                    // Kind 9 sets c, h and d. The default branch sets only c and d and leaves h
                    // unchanged.
                    json.c = true;
                    json.h = true;
                    json.d = true;
                    return p4.y_2.a;
                }
            case 10:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    // Kinds 10 and 12 both return providerName, and kinds 11 and 13 both return
                    // name.
                    return it.providerName;
                }
            case 11:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    return it.name;
                }
            case 12:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    return it.providerName;
                }
            case 13:
                {
                    ModelRow it = (ModelRow) o;
                    D4.j_2.f(it, "it");
                    return it.name;
                }
            default:
                {
                    c5.i_2 json = (c5.i_2) o;
                    D4.j_2.f(json, "$this$Json");
                    json.c = true;
                    json.d = true;
                    return p4.y_2.a;
                }
        }
    }
}
