// Stand-in for the Flutter engine's handle; the engine itself is not rebuilt.
package io.flutter.embedding.engine

class a_2
