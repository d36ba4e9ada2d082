/*
 * Typed DAO for AdConfigEntity that adds nothing to BaseDao.
 */
package com.ralsadex.libad.utils;

import com.ralsadex.libad.model.AdConfigEntity;

public class AdConfigDao extends BaseDao<AdConfigEntity> {


}
