// Second name of obrazo.ChannelAdapter, under which ChannelsFragment lists the channels.
package adapters

/**
 * Any change to obrazo.ChannelAdapter shows up under this name too.
 */
typealias ChannelsAdapter = obrazo.ChannelAdapter
