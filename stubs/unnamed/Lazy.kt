// Stand-in for minified w50: its fields are the List and Refresh icon caches (map section G).
package unnamed

object w50 {
    @JvmField var a: h40? = null
    @JvmField var b: h40? = null
}
