/*
 * Maps a logo response to the domain logo, keeping only its two image paths.
 */
package core.data.model.response.home

import core.model.home.CompanyLogo

/**
 * Arguments are positional, so their order must match CompanyLogo's constructor.
 */
fun ResponseColabo2LogoR001K.toDomain() = CompanyLogo(
    fileStrgPath,
    thumImgPath
)
