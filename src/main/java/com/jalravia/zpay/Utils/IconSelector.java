/*
 * Turns a cooperative name into Android resource IDs for its logo and banner. It uses ordered,
 * case-insensitive whole-string comparisons in which the first match wins, and an unmatched name
 * falls back to the Zicoop images. getIcons and getBanner test the same names in the same order,
 * so a cooperative added to one needs a matching branch in the other to get both images. The
 * remaining helpers answer related display questions: whether the name is Zicoop, a fixed
 * full-banner flag, which banner color applies, and which icon belongs to a named service.
 */
package com.jalravia.zpay.Utils;

import com.jalravia.zpay.R;

public class IconSelector  {

    /**
     * Returns an R.mipmap ID for the given name. Each branch calls equalsIgnoreCase on the
     * argument, so a null name throws NullPointerException before any branch is tried. Surrounding
     * spaces are not trimmed: " Mahila" matches nothing and falls to the default. Case does not
     * matter, so "MAHILA" and "mahila" both return mahila_logo.
     */
    public static final int getIcons(String cooperativeName) {
        // The comparison is on the whole string, so similar names stay apart: "Janakalyan" returns
        // logo_janakalyan, while "JanakalyanTikapur" skips that branch and matches its own further
        // down.
        if (cooperativeName.equalsIgnoreCase("Zicoop")) {
            return R.mipmap.m_coop;

        } else if (cooperativeName.equalsIgnoreCase("Mahila")) {
            return R.mipmap.mahila_logo;
        } else if (cooperativeName.equalsIgnoreCase("United")) {
            return R.mipmap.united_logo;
        } else if (cooperativeName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_logo;
        } else if (cooperativeName.equalsIgnoreCase("Janamukhi")) {
            return R.mipmap.janamukhi_logo;
        } else if (cooperativeName.equalsIgnoreCase("Laligurans")) {
            return R.mipmap.laligurans_logo;
        } else if (cooperativeName.equalsIgnoreCase("Janachetana")) {
            return R.mipmap.janachetana_logo;
        } else if (cooperativeName.equalsIgnoreCase("Hilltop")) {
            return R.mipmap.hilltop_logo;
        } else if (cooperativeName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_logo;
        } else if (cooperativeName.equalsIgnoreCase("Aadarsha")) {
            return R.mipmap.aadarsha_logo;
        } else if (cooperativeName.equalsIgnoreCase("Chitrawan")) {
            return R.mipmap.chitrawan_logo;
        } else if (cooperativeName.equalsIgnoreCase("Jagaruk")) {
            return R.mipmap.jagaruk_logo;
        } else if (cooperativeName.equalsIgnoreCase("Jyoti")) {
            return R.mipmap.jyoti_logo;
        } else if (cooperativeName.equalsIgnoreCase("Ekikrit")) {
            return R.mipmap.ekikrit_logo;
        } else if (cooperativeName.equalsIgnoreCase("Janachahana")) {
            return R.mipmap.janachahana_logo;
        }
        else if (cooperativeName.equalsIgnoreCase("Teachers")) {
            return R.mipmap.logo_teachers;
        }
        else if (cooperativeName.equalsIgnoreCase("National")) {
            return R.mipmap.logo_national;
        }
        else if (cooperativeName.equalsIgnoreCase("Morang")) {
            return R.mipmap.logo_morang;
        }
        else if (cooperativeName.equalsIgnoreCase("Nawapragati")) {
            // Here the key and the resource name differ: "Nawapragati" returns logo_madhyanepal,
            // and getBanner pairs the same key with banner_madhyanepal.
            return R.mipmap.logo_madhyanepal;
        }
        else if (cooperativeName.equalsIgnoreCase("Shivam")) {
            return R.mipmap.logo_shivam;
        }
        else if (cooperativeName.equalsIgnoreCase("Bhimkul")) {
            return R.mipmap.logo_bhimkul;
        }
        else if (cooperativeName.equalsIgnoreCase("Janakalyan")) {
            return R.mipmap.logo_janakalyan;
        }
        else if (cooperativeName.equalsIgnoreCase("Janahit")) {
            return R.mipmap.logo_janahit;
        }
        else if (cooperativeName.equalsIgnoreCase("Prabhat")) {
            return R.mipmap.logo_prabhat;
        }
        else if (cooperativeName.equalsIgnoreCase("Gangamala")) {
            return R.mipmap.logo_gangamala;
        }
        else if (cooperativeName.equalsIgnoreCase("Himali")) {
            return R.mipmap.logo_himali;
        }
        else if (cooperativeName.equalsIgnoreCase("JanakalyanTikapur")) {
            return R.mipmap.logo_janakalyan_tikapur;
        }
        else if (cooperativeName.equalsIgnoreCase("Sajilo")) {
            return R.mipmap.logo_sajilo;
        }
        else if (cooperativeName.equalsIgnoreCase("Bharatpur")) {
            return R.mipmap.logo_bharatpur;
        }
        else if (cooperativeName.equalsIgnoreCase("Arpan")) {
            return R.mipmap.logo_arpan;
        }
        else if (cooperativeName.equalsIgnoreCase("Chameli")) {
            return R.mipmap.logo_chameli;
        }
        else if (cooperativeName.equalsIgnoreCase("Swastik")) {
            return R.mipmap.logo_swastik;
        }
        else if (cooperativeName.equalsIgnoreCase("Lekali")) {
            return R.mipmap.logo_lekali;
        }
        else if (cooperativeName.equalsIgnoreCase("Aakashdeep")) {
            return R.mipmap.logo_aakashdeep;
        }
        else if (cooperativeName.equalsIgnoreCase("SIKO")) {
            return R.mipmap.logo_siko;
        }
        else if (cooperativeName.equalsIgnoreCase("Madhyawarti")) {
            return R.mipmap.logo_madyawarti;
        }
        else if (cooperativeName.equalsIgnoreCase("Itahara")) {
            return R.mipmap.logo_itahara;
        }
        else if (cooperativeName.equalsIgnoreCase("HamroBachat")) {
            return R.mipmap.logo_hamro_bachat;
        }
        else if (cooperativeName.equalsIgnoreCase("Shubha")) {
            return R.mipmap.logo_shubha;
        }
        else if (cooperativeName.equalsIgnoreCase("janata")) {
            return R.mipmap.logo_janata;
        }
        else if (cooperativeName.equalsIgnoreCase("Gorkha")) {
            return R.mipmap.logo_gorkha;
        }
        else if (cooperativeName.equalsIgnoreCase("Bank Of Nepal")) {
            return R.mipmap.bank_of_nepal;
        }
        else if (cooperativeName.equalsIgnoreCase("Aathmauja")) {
            return R.mipmap.logo_aathmauja;
        }
        else if (cooperativeName.equalsIgnoreCase("Shikhar")) {
            return R.mipmap.logo_shikhar;
        }




        else {
            // Any name not listed lands here and gets the same m_coop ID as "Zicoop", so the
            // returned value alone cannot tell an unknown cooperative from Zicoop; isZicoopMain
            // makes that distinction.
            return R.mipmap.m_coop;
        }
    }


    /**
     * Returns an R.mipmap banner ID using the same ordered, case-insensitive tests as getIcons,
     * with the same NullPointerException on a null name. Trace: getBanner("gorkha") fails every
     * earlier test and returns banner_gorkha, while getBanner("Gorkha Coop") matches nothing and
     * returns banner_mcoop.
     */
    public static final int getBanner(String cooperativeName) {
        if (cooperativeName.equalsIgnoreCase("Zicoop")) {
            return R.mipmap.banner_mcoop;
        } else if (cooperativeName.equalsIgnoreCase("Mahila")) {
            return R.mipmap.mahila_banner;
        } else if (cooperativeName.equalsIgnoreCase("United")) {
            return R.mipmap.united_banner;
        } else if (cooperativeName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_banner;
        } else if (cooperativeName.equalsIgnoreCase("Janamukhi")) {
            return R.mipmap.janamukhi_banner;
        } else if (cooperativeName.equalsIgnoreCase("Laligurans")) {
            return R.mipmap.laligurans_banner;
        } else if (cooperativeName.equalsIgnoreCase("Janachetana")) {
            return R.mipmap.janachetana_banner;
        } else if (cooperativeName.equalsIgnoreCase("Hilltop")) {
            return R.mipmap.hilltop_banner;
        } else if (cooperativeName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_banner;
        } else if (cooperativeName.equalsIgnoreCase("Aadarsha")) {
            return R.mipmap.aadarsha_banner;
        } else if (cooperativeName.equalsIgnoreCase("Chitrawan")) {
            return R.mipmap.chitrawan_banner;
        } else if (cooperativeName.equalsIgnoreCase("Jagaruk")) {
            return R.mipmap.jagaruk_banner;
        } else if (cooperativeName.equalsIgnoreCase("Jyoti")) {
            return R.mipmap.jyoti_banner;
        } else if (cooperativeName.equalsIgnoreCase("Ekikrit")) {
            return R.mipmap.ekikrit_banner;
        } else if (cooperativeName.equalsIgnoreCase("Janachahana")) {
            return R.mipmap.janachahana_banner;
        }

        else if (cooperativeName.equalsIgnoreCase("Teachers")) {
            return R.mipmap.banner_teachers;
        }
        else if (cooperativeName.equalsIgnoreCase("National")) {
            return R.mipmap.banner_national;
        }
        else if (cooperativeName.equalsIgnoreCase("Morang")) {
            return R.mipmap.banner_morang;
        }
        else if (cooperativeName.equalsIgnoreCase("Nawapragati")) {
            return R.mipmap.banner_madhyanepal;
        }
        else if (cooperativeName.equalsIgnoreCase("Shivam")) {
            return R.mipmap.banner_shivam;
        }
        else if (cooperativeName.equalsIgnoreCase("Bhimkul")) {
            return R.mipmap.banner_bhinkul;
        }
        else if (cooperativeName.equalsIgnoreCase("Janakalyan")) {
            return R.mipmap.banner_janakalyan;
        }
        else if (cooperativeName.equalsIgnoreCase("Janahit")) {
            return R.mipmap.banner_janahit;
        }
        else if (cooperativeName.equalsIgnoreCase("Prabhat")) {
            return R.mipmap.banner_prabhat;
        }
        else if (cooperativeName.equalsIgnoreCase("Gangamala")) {
            return R.mipmap.banner_gangamala;
        }
        else if (cooperativeName.equalsIgnoreCase("Himali")) {
            return R.mipmap.banner_himali;
        }
        else if (cooperativeName.equalsIgnoreCase("JanakalyanTikapur")) {
            return R.mipmap.banner_janakalyan_tikapur;
        }
        else if (cooperativeName.equalsIgnoreCase("Sajilo")) {
            return R.mipmap.banner_sajilo;
        }
        else if (cooperativeName.equalsIgnoreCase("Bharatpur")) {
            return R.mipmap.banner_bharatpur;
        }
        else if (cooperativeName.equalsIgnoreCase("Arpan")) {
            return R.mipmap.banner_arpan;
        }
        else if (cooperativeName.equalsIgnoreCase("Chameli")) {
            return R.mipmap.banner_chameli;
        }
        else if (cooperativeName.equalsIgnoreCase("Swastik")) {
            return R.mipmap.banner_swastik;
        }
        else if (cooperativeName.equalsIgnoreCase("Lekali")) {
            return R.mipmap.banner_lekali;
        }
        else if (cooperativeName.equalsIgnoreCase("Aakashdeep")) {
            return R.mipmap.banner_aakashdeep;
        }
        else if (cooperativeName.equalsIgnoreCase("SIKO")) {
            return R.mipmap.banner_siko;
        }
        else if (cooperativeName.equalsIgnoreCase("Madhyawarti")) {
            return R.mipmap.banner_madhyabarti;
        }
        else if (cooperativeName.equalsIgnoreCase("Itahara")) {
            return R.mipmap.banner_itahara;
        }
        else if (cooperativeName.equalsIgnoreCase("HamroBachat")) {
            return R.mipmap.banner_hamro_bachat;
        }
        else if (cooperativeName.equalsIgnoreCase("Shubha")) {
            return R.mipmap.banner_shubha;
        }
        else if (cooperativeName.equalsIgnoreCase("janata")) {
            return R.mipmap.banner_janata;
        }
        else if (cooperativeName.equalsIgnoreCase("Gorkha")) {
            return R.mipmap.banner_gorkha;
        }
        else if (cooperativeName.equalsIgnoreCase("Bank Of Nepal")) {
            return R.mipmap.banner_union_bank_nepal;
        }
        else if (cooperativeName.equalsIgnoreCase("Aathmauja")) {
            return R.mipmap.banner_aathmauja;
        }
        else if (cooperativeName.equalsIgnoreCase("Shikhar")) {
            return R.mipmap.banner_shikhar;
        }


        else {
            // Unknown names get the Zicoop banner, matching the logo fallback in getIcons.
            return R.mipmap.banner_mcoop;
        }
    }

    /**
     * Returns a boxed Boolean that is true only when the whole name equals "Zicoop" ignoring case:
     * "zicoop" gives true, "Zicoop Main" gives false, and null throws NullPointerException. Both
     * paths return a non-null value, so unboxing the result cannot throw.
     */
    public static final Boolean isZicoopMain(String cooperativeName) {
        if (cooperativeName.equalsIgnoreCase("Zicoop")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Takes no input and always returns false, so every caller gets the same answer whatever
     * cooperative is active.
     */
    public static final Boolean isFullBanner()
    {
        return false;
    }

    /**
     * Returns a color resource ID only for "gorkha" in any case; every other name gives 0. Android
     * never assigns 0 to a resource, so callers can test for 0 and keep their default color rather
     * than look it up.
     */
    public static final int getBannerColor(String cooperativeName)
    {
        if(cooperativeName.equalsIgnoreCase("gorkha"))
        {
            return R.color.gorkha_green;
        }
        else
        return 0;
    }

    /**
     * Maps a service name to an R.mipmap icon with whole-string, case-insensitive comparisons, so
     * punctuation and spaces must match: "ntc (prepaid)" matches, "NTC Prepaid" does not. A null
     * name throws NullPointerException.
     */
    public static final int getserviceIconToPrint(String name)
    {
        // All three NTC names return ntc_logo, and both ADSL names below return adsl, so the icon
        // does not tell those variants apart.
        if(name.equalsIgnoreCase("NTC (Prepaid)")){
            return R.mipmap.ntc_logo;
        } else if(name.equalsIgnoreCase("NTC CDMA")){
            return R.mipmap.ntc_logo;
        } else if(name.equalsIgnoreCase("NTC (Postpaid)")){
            return R.mipmap.ntc_logo;
        } else if(name.equalsIgnoreCase("Smart Cell")){
            return R.mipmap.ic_smart_cell;
        } else if(name.equalsIgnoreCase("ADSL(Volume Based)")){
            return R.mipmap.adsl;
        } else if(name.equalsIgnoreCase("ADSL(Unlimited)")){
            return R.mipmap.adsl;
        } else if(name.equalsIgnoreCase("Broadlink")){
            return R.mipmap.broadlink;
        } else if(name.equalsIgnoreCase("Dishhome")){
            return R.mipmap.dishhome;
        } else if(name.equalsIgnoreCase("Landline")){
            return R.mipmap.landline;
        } else if(name.equalsIgnoreCase("NEA")){
            return R.mipmap.nea;
        } else if(name.equalsIgnoreCase("SimTV")){
            return R.mipmap.sim;
        } else if(name.equalsIgnoreCase("Subishu")){
            return R.mipmap.ic_subisu;
        } else if(name.equalsIgnoreCase("UTL")){
            return R.mipmap.utl;
        } else if(name.equalsIgnoreCase("Worldlink")){
            return R.mipmap.worldlink;
        }else if(name.equalsIgnoreCase("NCELL")){
            return R.mipmap.ncell;
        }
        else{
            // Unmatched services get zicoop_logo, which differs from the m_coop fallback that
            // getIcons uses for unknown cooperatives.
            return R.mipmap.zicoop_logo;
        }
    }

}
