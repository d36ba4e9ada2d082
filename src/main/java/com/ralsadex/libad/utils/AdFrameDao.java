package com.ralsadex.libad.utils;

import com.ralsadex.libad.model.AdFrameBean;

/**
 * @ Description: AdFrameBean dao
 */
public class AdFrameDao extends BaseDao<AdFrameBean>{


}
