/*
 * An empty marker interface: it declares no members, so implementing it only adds a shared
 * supertype.
 */
package com.ui.base

interface BaseAction
