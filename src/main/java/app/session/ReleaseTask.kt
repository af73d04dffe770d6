package app.session

import app.owner.OwnerRelease

/**
 * Releases a session owner via [OwnerRelease.release] with no extra argument.
 *
 * @param owner The session owner to release.
 */
suspend fun releaseTask(owner: SessionOwner) {
    // The second argument is always null from this entry point.
    OwnerRelease.release(owner, null)
}
