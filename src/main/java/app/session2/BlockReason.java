/*
 * Names the five reasons an AccessState can give for blocked access.
 */
package app.session2;

public enum BlockReason {
    EMAIL,
    PENDING,
    REJECTED,
    LICENSE,
    OFFLINE
}
