// Stand-in for the Flutter engine's activity, which no reachable registry serves.
package io.flutter.embedding.android

/**
 * Empty body, so unlike Flutter's activity, no engine or view starts.
 */
open class FlutterActivity : android.app.Activity()
