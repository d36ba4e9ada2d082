package androidx.databinding;

/**
 * The app-level mapper that the data-binding compiler writes: DataBindingUtil reaches every module
 * mapper through the app module's mapper, which collects them. Each module's mapper is also named
 * here, so a module binds as soon as its mapper is in the build; a mapper reached twice is added once.
 * addMapper(String) takes the module's package: MergedDataBinderMapper appends ".DataBinderMapperImpl".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.ralsadex.superapp");
        addMapper("com.obratix");
        addMapper("com.example.bmlogplatform");
        addMapper("com.ralsadex.appinit");
        addMapper("com.ralsadex.bmaddress");
        addMapper("com.ralsadex.bmarticledetail");
        addMapper("com.ralsadex.bmconfignet");
        addMapper("com.ralsadex.bmdashboard");
        addMapper("com.ralsadex.bmcoupon");
        addMapper("com.ralsadex.bmdiscover");
        addMapper("com.ralsadex.bmintegralorder");
        addMapper("com.ralsadex.bmiot");
        addMapper("com.ralsadex.bmmain");
        addMapper("com.ralsadex.bmcomm");
        addMapper("com.ralsadex.bmdialog");
        addMapper("com.ralsadex.bmnearstores");
        addMapper("com.ralsadex.bmnewproducttrial");
        addMapper("com.ralsadex.bmpointcenter");
        addMapper("com.ralsadex.bmpointdetail");
        addMapper("com.ralsadex.bmpointtask");
        addMapper("com.ralsadex.bmscene");
        addMapper("com.ralsadex.bmscreen");
        addMapper("com.ralsadex.bmmusic");
        addMapper("com.ralsadex.bmreact");
        addMapper("com.ralsadex.bmservice");
        addMapper("com.ralsadex.bmservice2");
        addMapper("com.ralsadex.bmsocialcircle");
        addMapper("com.ralsadex.bmtchar");
        addMapper("com.ralsadex.bmuser");
        addMapper("com.ralsadex.bmweb");
        addMapper("com.ralsadex.bmyouzan");
        addMapper("com.ralsadex.cellmallgoods");
        addMapper("com.ralsadex.devices");
        addMapper("com.ralsadex.qpairbox");
        addMapper("com.ralsadex.remotecare");
    }
}
