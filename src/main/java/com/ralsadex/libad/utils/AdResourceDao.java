package com.ralsadex.libad.utils;

import com.ralsadex.libad.model.AdResourceEntity;

/**
 * @ Description: AD resource dao
 */
public class AdResourceDao extends BaseResourceDao<AdResourceEntity> {


}
