/*
 * Immutable value holding the outcome of an access check: two flags, an optional BlockReason and
 * two optional strings. Equality, hashing and the text form all use the same five fields, so two
 * states with equal fields compare equal and hash alike.
 */
package app.session2;

import C1.r_2;
import D4.j_2;

/**
 * Result of the access check: whether it is running, whether access is allowed, and why it is blocked.
 */
public final class AccessState {

    public final boolean checking;
    public final boolean allowed;
    public final BlockReason block;
    public final String rejectedReason;
    public final String approvalStatus;

    public AccessState(boolean checkingIn, boolean allowedIn, BlockReason blockIn, String rejectedReasonIn, String approvalStatusIn) {
        this.checking = checkingIn;
        this.allowed = allowedIn;
        this.block = blockIn;
        this.rejectedReason = rejectedReasonIn;
        this.approvalStatus = approvalStatusIn;
    }

    /**
     * The last argument is a bit mask that replaces arguments with defaults: bit 1 forces checking
     * to true, bit 2 forces allowed to false, and bits 4, 8 and 16 set block, rejectedReason and
     * approvalStatus to null. For example, i = 3 gives checking true and allowed false whatever
     * was passed.
     */
    public AccessState(boolean checkingIn, boolean allowedIn, BlockReason blockIn, String rejectedReasonIn, String approvalStatusIn, int i) {
        this((i & 1) != 0 ? true : checkingIn, (i & 2) != 0 ? false : allowedIn, (i & 4) != 0 ? null : blockIn, (i & 8) != 0 ? null : rejectedReasonIn, (i & 16) != 0 ? null : approvalStatusIn);
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof AccessState)) {
            return false;
        }
        AccessState other = (AccessState) otherObj;
        if (this.checking != other.checking) {
            return false;
        }
        if (this.allowed != other.allowed) {
            return false;
        }
        // block is compared by reference, which works for enum constants and also treats two nulls
        // as equal.
        if (this.block != other.block) {
            return false;
        }
        if (!j_2.a(this.rejectedReason, other.rejectedReason)) {
            return false;
        }
        if (!j_2.a(this.approvalStatus, other.approvalStatus)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Takes the fields in the same order as equals; a null block, rejectedReason or
        // approvalStatus adds 0.
        int result = Boolean.hashCode(this.checking);
        int withAllowed = r_2.h(result * 31, 31, this.allowed);
        BlockReason blockReason = this.block;
        int withBlock = (withAllowed + (blockReason == null ? 0 : blockReason.hashCode())) * 31;
        String reason = this.rejectedReason;
        int withReason = (withBlock + (reason == null ? 0 : reason.hashCode())) * 31;
        String status = this.approvalStatus;
        return (status != null ? status.hashCode() : 0) + withReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("State(checking=");
        sb.append(this.checking);
        sb.append(", allowed=");
        sb.append(this.allowed);
        sb.append(", block=");
        sb.append(this.block);
        sb.append(", rejectedReason=");
        sb.append(this.rejectedReason);
        sb.append(", approvalStatus=");
        return r_2.o(sb, this.approvalStatus, ")");
    }

}
