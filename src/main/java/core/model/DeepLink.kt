/*
 * A closed set of deep-link kinds, each naming the parameter key tied to it.
 */
package core.model

sealed class DeepLink(val param: String) {
    data object Chatting : DeepLink("room_srno")
}
