// Stand-in for a media player engine type named r1 here.
package r1

class c_2
