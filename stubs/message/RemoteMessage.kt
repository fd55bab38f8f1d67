// Bridge: the Firebase Cloud Messaging RemoteMessage (its stand-in com.google.firebase.messaging.RemoteMessage)
// under the name the first commit calls.
package message

typealias RemoteMessage = com.google.firebase.messaging.RemoteMessage
