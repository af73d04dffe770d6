/*
 * Records a session's model pick inside a preferences edit by running SaveModelForSession directly
 * on the preferences being edited. The pick has null as its third value. When
 * SessionRepository.instance is null, nothing is written.
 */
@file:JvmName("ModelPickEdits")
package app.sidecar

import androidx.datastore.preferences.core.MutablePreferences
import app.relay.SidecarModelPick

/** Inside an edit: records provider/model as the model pick of sessionId (the SaveModelForSession step). */
fun MutablePreferences.saveModelForSession(sessionId: String, provider: String, model: String) {
    val repo = SessionRepository.instance ?: return
    SaveModelForSession(repo, SidecarModelPick(provider, model, null), sessionId, null).invoke(this, null)
}
