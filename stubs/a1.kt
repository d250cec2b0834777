// Stand-in for a media player engine type named a1 here.
package a1

class a_2
