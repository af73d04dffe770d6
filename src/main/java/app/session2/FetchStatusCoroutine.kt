/*
 * Returns the account status record that the api client fetches, or null.
 */
package app.session2

import app.data.model.AccountMe

internal suspend fun AccountViewModel2.fetchStatus(): AccountMe? =
    api.fetchStatus()
