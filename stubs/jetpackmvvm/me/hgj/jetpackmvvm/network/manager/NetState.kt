// Stand-in for me.hgj.jetpackmvvm.network.manager.NetState (JetpackMvvm, not served): whether the device
// is online.
package me.hgj.jetpackmvvm.network.manager

class NetState(val isSuccess: Boolean = true)
