/*
 * Marker interface with no members for side-effect types.
 */
package com.domain.entity.base

interface BaseSideEffect
