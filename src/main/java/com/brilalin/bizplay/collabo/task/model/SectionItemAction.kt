/*
 * Names three section item actions: Expand, Collapse and More.
 */
package com.brilalin.bizplay.collabo.task.model

enum class SectionItemAction {
    Expand,
    Collapse,
    More
}
