// Bridge: coil.ImageLoader under the R8 name the first commit types its loader with; every call
// hands on to the loader it wraps.
package o1

import coil.ImageLoader

class d(private val loader: ImageLoader) : ImageLoader by loader
