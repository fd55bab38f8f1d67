// Bridge: androidx.collection.ArrayMap under the name the first commit calls.
package collection

typealias ArrayMap<K, V> = androidx.collection.ArrayMap<K, V>
