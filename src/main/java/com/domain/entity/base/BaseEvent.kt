/*
 * Marker interface with no members for event types.
 */
package com.domain.entity.base

interface BaseEvent
