package com.brilalin.bizplay.collabo.config.model

import core.data.model.response.ResponseColabo2UserPrflR002RespData

/**
 * Copies every field of the response one to one into the underscore-prefixed constructor
 * parameters, with no defaulting or conversion here. A field added to the response stays out of
 * UserProfileItem until it is also passed in this call.
 */
fun ResponseColabo2UserPrflR002RespData.mapperToUserProfile() : UserProfileItem {
    // Named arguments keep each value tied to its parameter, so reordering the list changes
    // nothing.
    return UserProfileItem(
        _ptlId        = ptlId      ,
        _chnlId       = chnlId     ,
        _useInttId    = useInttId  ,
        _userId       = userId     ,
        _rgsnDttm     = rgsnDttm   ,
        _prflPhtg     = prflPhtg   ,
        _flNm         = flNm       ,
        _slgn         = slgn       ,
        _jbclNm       = jbclNm     ,
        _rsptNm       = rsptNm     ,
        _cmnm         = cmnm       ,
        _dvsnNm       = dvsnNm     ,
        _dvsnCd       = dvsnCd     ,
        _clphNo       = clphNo     ,
        _clphNtnlCd   = clphNtnlCd ,
        _cmpnTlphNtnlCd = cmpnTlphNtnlCd,
        _cmpnTlphNo   = cmpnTlphNo ,
        _eml          = eml        ,
        _flowUserYn   = flowUserYn ,
        _editStts     = editStts   ,
        _toastState   = toastState ,
        _clphNoSyncYn = clphNoSyncYn,
        _secssYn      = secssYn    ,
        _domainUrl    = domainUrl  ,
        _bookmarkYn   = bookmarkYn ,
        _botProperty  = botProperty,
        _status       = status     ,
        _pwdChgYn     = pwdChgYn   ,
        _emplPhtg     = emplPhtg   ,
        _emplCd       = emplCd     ,
        _cmnmCd       = cmnmCd     ,
        _extnsNo      = extnsNo    ,
    )
}
