/*
 * Marker interface with no members; LoadingState implements it.
 */
package com.domain.entity.base

interface BaseState
