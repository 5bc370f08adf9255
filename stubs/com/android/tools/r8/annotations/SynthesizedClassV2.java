// Stand-in for R8's marker annotation (R8 is not served here), found on
// contracts/SocialAccountsContract$Presenter$_CC and contracts/ForgotPasswordContract$Presenter$_CC.
package com.android.tools.r8.annotations;

/**
 * Marks a class that R8 synthesized, with its kind and R8's version hash.
 */
public @interface SynthesizedClassV2 {
    int kind();

    String versionHash();
}
