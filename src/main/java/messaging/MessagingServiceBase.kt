// Second name of the project's messaging service base (app.ads.HiltMessagingService), as the first
// commit's PushService calls it.
package messaging

/**
 * An alias, not a subclass: both names are one type.
 */
typealias MessagingServiceBase = app.ads.HiltMessagingService
