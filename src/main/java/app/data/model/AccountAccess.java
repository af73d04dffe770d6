/*
 * Holds the result of an account access check: an allowed flag, optional reason, status and
 * rejection-reason strings, and flags for email verification and an active license.
 * AccountAccessSerializer.d builds instances through the mask constructor. The reason/mask
 * constructor builds the all-default value that AccountAccessResponse and its serializer compare
 * against. equals and hashCode both cover all seven fields.
 */
package app.data.model;

@X4.f_2
public final class AccountAccess {
    public static final AccountAccessCompanion Companion = new AccountAccessCompanion();
    public final boolean allowed;
    public final String reason;
    public final String status;
    public final String rejectedReason;
    public final boolean emailVerified;
    public final boolean emailVerificationRequired;
    public final boolean licenseActive;

    // Deserialization constructor: fields whose bit is missing in seenMask take their defaults
    public AccountAccess(int seenMask, boolean allowed, String reason, String status, boolean emailVerified, boolean emailVerificationRequired, boolean licenseActive, String rejectedReason) {
        super();
        if((seenMask & 1) == 0) {
            this.allowed = false;
        }
        else {
            this.allowed = allowed;
        }

        if((seenMask & 2) == 0) {
            this.reason = null;
        }
        else {
            this.reason = reason;
        }

        if((seenMask & 4) == 0) {
            this.status = null;
        }
        else {
            this.status = status;
        }

        if((seenMask & 8) == 0) {
            this.emailVerified = false;
        }
        else {
            this.emailVerified = emailVerified;
        }

        if((seenMask & 0x10) == 0) {
            this.emailVerificationRequired = false;
        }
        else {
            this.emailVerificationRequired = emailVerificationRequired;
        }

        if((seenMask & 0x20) == 0) {
            this.licenseActive = false;
        }
        else {
            this.licenseActive = licenseActive;
        }

        if((seenMask & 0x40) == 0) {
            this.rejectedReason = null;
        }
        else {
            this.rejectedReason = rejectedReason;
        }
    }

    // Default-argument constructor: bit 2 of defaultMask means reason is left out (null)
    public AccountAccess(String reason, int defaultMask) {
        super();
        this.allowed = false;
        this.reason = (defaultMask & 2) != 0 ? null : reason;
        this.status = null;
        this.emailVerified = false;
        this.emailVerificationRequired = false;
        this.licenseActive = false;
        this.rejectedReason = null;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof AccountAccess)) {
            return false;
        }

        if(this.allowed != ((AccountAccess)other).allowed) {
            return false;
        }

        if(!D4.j_2.a(this.reason, ((AccountAccess)other).reason)) {
            return false;
        }

        if(!D4.j_2.a(this.status, ((AccountAccess)other).status)) {
            return false;
        }

        if(this.emailVerified != ((AccountAccess)other).emailVerified) {
            return false;
        }

        if(this.emailVerificationRequired != ((AccountAccess)other).emailVerificationRequired) {
            return false;
        }

        if(this.licenseActive != ((AccountAccess)other).licenseActive) {
            return false;
        }

        if(!D4.j_2.a(this.rejectedReason, ((AccountAccess)other).rejectedReason)) {
            return false;
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Folds the fields with multiplier 31 in this order: allowed, reason, status,
        // emailVerified, emailVerificationRequired, licenseActive, rejectedReason. A null string
        // adds 0, false adds 1237 and true adds 1231.
        int allowedHash = Boolean.hashCode(this.allowed);
        int rejectedReasonHash = 0;
        int result = (allowedHash * 0x1F + (this.reason == null ? 0 : this.reason.hashCode()))
                * 0x1F
                + (this.status == null ? 0 : this.status.hashCode());
        int emailVerifiedHash = Boolean.hashCode(this.emailVerified);
        int verificationRequiredHash = Boolean.hashCode(this.emailVerificationRequired);
        int licenseActiveHash = Boolean.hashCode(this.licenseActive);
        if(this.rejectedReason != null) {
            rejectedReasonHash = this.rejectedReason.hashCode();
        }

        return (((result * 0x1F + emailVerifiedHash) * 0x1F + verificationRequiredHash) * 0x1F + licenseActiveHash) * 0x1F + rejectedReasonHash;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "AccountAccess(allowed=" + this.allowed + ", reason=" + this.reason + ", status=" + this.status + ", emailVerified=" + this.emailVerified + ", emailVerificationRequired=" + this.emailVerificationRequired + ", licenseActive=" + this.licenseActive + ", rejectedReason=" + this.rejectedReason + ')';
    }
}
