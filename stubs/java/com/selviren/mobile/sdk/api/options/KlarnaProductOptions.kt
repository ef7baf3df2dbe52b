// Stand-in for the payments SDK's product options; the code here only creates the default set.
package com.selviren.mobile.sdk.api.options

class KlarnaProductOptions
