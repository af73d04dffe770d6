// Stand-in for a library leftover that app/background/ActionDispatcher.kt kind 3 names: an open request
// built from an animation lookup; no project code builds that kind.
package app.ui2

class OpenRequester(val lookup: Any?)
